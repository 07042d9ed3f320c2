/*
 * Rebuilds a load-more error rendering from a builder copy. It adds a label update with the
 * localized failed-to-load text and a retry button callback tied to the conversation view.
 */
package app.conversation.screen

import android.content.Context
import handlers.RetryButtonCallback
import retryerror.LoadMoreErrorRendering
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenView
import zendesk.ui.android.R

class LoadMoreErrorRenderer(
    val context: Context,
    val conversationView: ConversationScreenView
) : (LoadMoreErrorRendering) -> LoadMoreErrorRendering {
    override fun invoke(retryErrorRendering: LoadMoreErrorRendering) =
        with(retryErrorRendering.toBuilder()) {
            update(RetryLabelStateUpdate(conversationView, context, context.getString(R.string.zuia_load_more_messages_failed_to_load)))
            // with yields its block's last expression, so build() runs on whatever onButtonClicked
            // returns; keep a builder-returning call last.
            onButtonClicked(RetryButtonCallback(conversationView, 3))
        }.build()
}
