/*
 * Builds the postback error banner. It formats a localized message around the failing postback
 * text, parses that HTML into styled text, and hands it to a banner update together with a dismiss
 * callback on the conversation view.
 */
package app.conversation.screen

import android.content.Context
import androidx.core.text.HtmlCompat
import banners.PostbackErrorUpdate
import app.ui.components.BannerRendering
import zendesk.messaging.R
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenView

class PostbackErrorBannerRenderer(
    val context: Context,
    val conversationView: ConversationScreenView
) : (BannerRendering) -> BannerRendering {

    override fun invoke(buttonBannerRendering: BannerRendering): BannerRendering {
        // The <b> wrapper makes fromHtml render the postback text in bold inside the localized
        // sentence.
        val quickRepliesErrorFormattedText = HtmlCompat.fromHtml(
            context.getString(
                R.string.zuia_postback_error_banner_message,
                "<b>${conversationView.a.conversationState.postbackErrorText}</b>"
            ),
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )

        return buttonBannerRendering.toBuilder().apply {
            update(PostbackErrorUpdate(1, conversationView, quickRepliesErrorFormattedText))
            onViewDismissed(ViewDismissedCallback(conversationView, 0))
        }.build()
    }
}
