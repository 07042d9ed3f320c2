/*
 * Toggle state: enabled, disabled, validated, or an error with a message, usable as an AmountItem.
 */
package auth.state

sealed interface ToggleState : AmountItem{
    data object Enable:ToggleState
    data object Disable:ToggleState
    data object Valid:ToggleState
    data class Error(val message:String):ToggleState
}
