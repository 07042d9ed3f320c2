/*
 * Copies the list state with the conversations and theme taken from the view's current screen
 * state.
 */
package app.conversationlist

import app.recycler.ConversationsListState
import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenView

internal class ListStateUpdate(private val view: ConversationsListScreenView) : (ConversationsListState) -> ConversationsListState {

    override fun invoke(oldState: ConversationsListState): ConversationsListState {
        // loadMoreStatus is assigned its own old value, so the list keeps the status it already
        // had rather than the screen state's loadMoreStatus.
        return oldState.copy(
            conversations = view.rendering.state.conversations,
            loadMoreStatus = oldState.loadMoreStatus,
            messagingTheme = view.rendering.state.messagingTheme,
        )
    }
}
