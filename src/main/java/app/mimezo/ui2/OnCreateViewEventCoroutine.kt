/*
 * Relays every dialog state from the state machine's dialogStateFlow to the view model as a
 * SetActiveDialogState effect, without filtering. collectEvents suspends while it collects.
 */
package app.mimezo.ui2

import app.mimezo.state.MimezoState as DialogState
import kotlinx.coroutines.flow.FlowCollector

internal class EventCollectorWraper(private val modelRef: AllMimezoViewModel) :
    FlowCollector<DialogState> {

    @Suppress("RedundantSuspendModifier")
    override suspend fun emit(value: DialogState) {
        modelRef.sendEffect(AllMimezoViewModel.Effect.SetActiveDialogState(value))
    }
}

internal suspend fun AllMimezoViewModel.collectEvents() {
    stateMachine.dialogStateFlow.collect(EventCollectorWraper(this))
}
