/*
 * Rebuilds a wait time banner rendering so that WaitTimeBannerStateUpdate recomputes its state
 * from the conversation view.
 */
package app.conversation.screen

import waittime.WaitTimeBannerRendering
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenView

class WaitTimeBannerRenderer(
    val conversationView: ConversationScreenView
) : (WaitTimeBannerRendering) -> WaitTimeBannerRendering {

    override fun invoke(waitTimeBannerRendering: WaitTimeBannerRendering): WaitTimeBannerRendering {
        return with(waitTimeBannerRendering.toBuilder()) {
            // with returns this call's result, and build() is then called on it.
            update(WaitTimeBannerStateUpdate(conversationView))
        }.build()
    }
}
