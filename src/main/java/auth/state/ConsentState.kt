/*
 * Consent control state: enabled, disabled, validated, or an error with a message, usable as an
 * AmountItem.
 */
package auth.state

sealed interface ConsentState : AmountItem {
    data object Enable : ConsentState
    data object Disable : ConsentState
    data object Valid : ConsentState
    data class Error(val message: String) : ConsentState
}
