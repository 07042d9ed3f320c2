/*
 * Updates the conversation header rendering from the screen view, refreshing its state through
 * InboxContentDispatchLambda built with the view and forwarding the header's button click to the
 * view rendering's onButtonClicked handler.
 */
package app.conversationlist

import app.inbox.InboxContentDispatchLambda
import header.ConversationHeaderRendering
import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenView

internal class ConversationHeaderRenderingUpdate(private val view: ConversationsListScreenView) : (ConversationHeaderRendering) -> ConversationHeaderRendering {

    override fun invoke(oldRendering: ConversationHeaderRendering): ConversationHeaderRendering {
        return oldRendering.updateRendering {
            updateState(InboxContentDispatchLambda(view, 5))
            onButtonClicked = view.rendering.onButtonClicked
        }
    }
}
