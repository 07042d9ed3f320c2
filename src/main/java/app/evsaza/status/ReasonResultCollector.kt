/*
 * Handles each SubmitState from a reason submission, and always stores the state first. On success
 * it hides the dialog, sends a toast effect, waits 300 ms, then reloads the main status for the
 * click's source. On error it hides the dialog and posts the message to snackBarFlow as a one-time
 * value.
 */
package app.evsaza.status

import app.evsaza.event.EvsaZaEffect
import app.evsaza.event.EvsaZaViewEvent
import app.campaign.report.SubmitState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import mvi.OnceValueHolder

class ReasonResultCollector(
    private val stateStore: EvsaZaStatusViewModel,
    private val reasonReceiver: EvsaZaViewEvent.OnSubmitReasonButtonClick,
) : FlowCollector<SubmitState> {
    override suspend fun emit(output: SubmitState) {
        stateStore.updateState(SetResultStateLambda(output))
        // For SubmittingState and NotSubmittedState, the state stored above is the only change.
        when (output) {
            SubmitState.SubmittingState,
            SubmitState.NotSubmittedState -> Unit

            is SubmitState.SubmittedState -> {
                stateStore.updateState(SetErrorStateLambda())
                stateStore.sendEffect(EvsaZaEffect.ShowToast(output.message))
                delay(300L)
                stateStore.loadMainDisplayStatus(reasonReceiver.source)
            }

            is SubmitState.SubmitErrorState -> {
                stateStore.updateState(SetIdleStateLambda())
                stateStore.snackBarFlow.value = OnceValueHolder(output.message)
            }
        }
    }
}
