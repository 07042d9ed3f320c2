/*
 * Validation state: enabled, disabled, validated, or an error with a message, usable as an
 * AmountItem.
 */
package auth.state

sealed interface ValidState : AmountItem {
    data object Enable : ValidState
    data object Disable : ValidState
    data object Valid : ValidState
    data class Error(val message: String) : ValidState
}
