/*
 * Refreshes the conversations list rendering from the screen view: the retry-item, list-item and
 * last-item-scrolled handlers are taken from the view's current rendering, and the list state is
 * refreshed through ListStateUpdate.
 */
package app.conversationlist

import app.recycler.ConversationsListRendering
import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenView

internal class ListRenderingUpdate(private val view: ConversationsListScreenView) : (ConversationsListRendering) -> ConversationsListRendering {

    override fun invoke(oldRendering: ConversationsListRendering): ConversationsListRendering {
        return oldRendering.updateRendering {
            onRetryItemClick = view.rendering.onRetryItemClicked
            onListItemClick = view.rendering.onListItemClicked
            onLastItemScrolled = view.rendering.onLastItemScrolled
            updateState(ListStateUpdate(view))
        }
    }
}
