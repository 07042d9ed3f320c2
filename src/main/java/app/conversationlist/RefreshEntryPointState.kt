/*
 * Fetches the active conversation, and if that throws any Exception, sets the load state to
 * FAILED_ENTRY_POINT instead of propagating it.
 */
package app.conversationlist

import conversationslist.withLoadState
import kotlinx.coroutines.flow.update

internal class RefreshEntryPointState(
    private val viewModel: ConversationsListScreenViewModel
) {
    internal suspend operator fun invoke() {
        try {
            viewModel.fetchActiveConversation()
        } catch (e: Exception) {
            viewModel.stateFlow.update { it.withLoadState(ConversationsListLoadState.FAILED_ENTRY_POINT) }
        }
    }
}
