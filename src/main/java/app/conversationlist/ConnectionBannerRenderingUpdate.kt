/*
 * Rebuilds the connection banner rendering for the conversations list screen, with its state
 * derived from the view's current rendering through ConnectionBannerStateUpdate.
 */
package app.conversationlist

import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenView
import zendesk.ui.android.common.connectionbanner.ConnectionBannerRendering

internal class ConnectionBannerRenderingUpdate(private val view: ConversationsListScreenView) : (ConnectionBannerRendering) -> ConnectionBannerRendering {
    override fun invoke(oldRendering: ConnectionBannerRendering): ConnectionBannerRendering {
        return oldRendering.updateRendering {
            // show is set false on every update, so this rendering keeps the banner hidden
            // whatever state the step below produces.
            show = false
            updateState(ConnectionBannerStateUpdate(view))
        }
    }
}
