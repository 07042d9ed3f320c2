/*
 * PIN state: enabled, disabled, validated, or an error with a message, usable as an AmountItem.
 */
package auth.state

sealed interface PinState : AmountItem {
    data object Enable : PinState
    data object Disable : PinState
    data object Valid : PinState
    data class Error(val message: String) : PinState
}
