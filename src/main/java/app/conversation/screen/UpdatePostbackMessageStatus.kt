/*
 * Recomputes postback button statuses and the message log after a button click. It writes them
 * into the view model state together with the error-banner flag and, when given, a new
 * conversation id.
 */
package app.conversation.screen

import kotlinx.coroutines.withContext
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenViewModel

internal class UpdatePostbackMessageStatus(
    private val viewModel: ConversationScreenViewModel,
    private val previousPostbackId: String?,
    private val clickedButtonState: ButtonState,
    private val newConversationId: String?
) {

    suspend fun run() {
        // The state is read once, so PostbackStatusUpdate works on this snapshot. Changes to
        // button states or the message log made while it runs are overwritten by the update below.
        val state = viewModel.stateHolder.state.value
        // The computation runs on the message log builder's default dispatcher, off the caller's
        // dispatcher.
        val postbackStatusUpdate = withContext(viewModel.messageLogBuilder.defaultDispatcher) {
            PostbackStatusUpdate(
                state.buttonStates,
                previousPostbackId,
                this@UpdatePostbackMessageStatus.clickedButtonState,
                state.messageLog,
                viewModel.messageLogBuilder
            ).run()
        }
        // With a null newConversationId, the conversation id stays as it is in the state at update
        // time.
        viewModel.mutableState.update {
            it.copy(
                messageLog = postbackStatusUpdate.messageLogEntryList,
                buttonStates = postbackStatusUpdate.updatedPostbackStatuses,
                showPostbackErrorBanner = postbackStatusUpdate.showBanner,
                conversationId = newConversationId ?: viewModel.stateHolder.state.value.conversationId
            )
        }
    }
}
