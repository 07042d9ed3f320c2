/*
 * Screen event carrying the text for the pending stop dialog's description.
 */
package topup.state

data class SetPendingStopDialogDescription(val description: String) : ScreenEvent
