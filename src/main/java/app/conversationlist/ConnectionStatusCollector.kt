/*
 * Sends the conversations-list navigation target, then replaces the screen state with the
 * repository's refreshed list, passing false and offset 0.
 */
package app.conversationlist

import kotlinx.coroutines.flow.update

internal class ConnectionStatusCollector(
    private val viewModel: ConversationsListScreenViewModel
) {
    internal suspend operator fun invoke() {
        val state = viewModel.stateFlow
        viewModel.navigationChannel.send(NavigationTarget.ConversationsList)
        state.update { current -> viewModel.repository.refreshConversationsList(current, false, 0) }
    }
}
