/*
 * Decides the stop button's state: DISABLED unless a reason list is shown, LOADING while the
 * submit state is DefaultHolder.INSTANCE, otherwise ENABLE only once a reason is chosen.
 */
package elmelin.stop

import androidx.compose.runtime.MutableState
import app.ui.theme.ButtonState
import elmelin.state.SingletonHolders
import elmelin.state.StopDisplayState

class ButtonStateProvider(
    private val displayState: StopDisplayState,
    private val submitState: SingletonHolders,
    private val reasonState: MutableState<ElmeLinStopReason?>
) : () -> ButtonState {
    override fun invoke(): ButtonState {
        // The reason is read here rather than captured, so derivedStateOf tracks it. The other two
        // inputs are fixed for each instance.
        val selectedReason = reasonState.value
        return when (displayState) {
            StopDisplayState.Idle -> ButtonState.DISABLED
            StopDisplayState.Dismissed -> ButtonState.DISABLED
            is StopDisplayState.ReasonList -> when (submitState) {
                SingletonHolders.DefaultHolder.INSTANCE -> ButtonState.LOADING
                // NoOpHolder: nothing in flight.
                else -> if (selectedReason != null) {
                    ButtonState.ENABLE
                } else {
                    ButtonState.DISABLED
                }
            }
        }
    }
}
