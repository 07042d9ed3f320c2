/*
 * Fills a retry-error rendering for the conversations list with localized message and button text.
 * Both text colors take the view's current onBackgroundColor, and the button click is routed to
 * the view's retry handler.
 */
package app.conversationlist

import android.content.Context
import conversation.retryerror.RetryErrorRendering
import zendesk.messaging.R
import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenView

class RetryErrorRenderingUpdate(
    private val context: Context,
    private val conversationsListView: ConversationsListScreenView
) : RenderingUpdate<RetryErrorRendering> {
    override fun invoke(retryErrorRendering: RetryErrorRendering): RetryErrorRendering {
        // The message is resolved once per invoke, before copy runs its builder.
        val retryMessage = context.getString(R.string.zuia_conversations_list_tap_to_retry_message_label)
        return retryErrorRendering.copy {
            state = state.copy(
                textColor = conversationsListView.rendering.state.messagingTheme.onBackgroundColor,
                message = retryMessage,
                buttonText = context.getString(R.string.zuia_conversation_message_label_tap_to_retry),
                buttonTextColor = conversationsListView.rendering.state.messagingTheme.onBackgroundColor,
            )
            // The lambda reads the view at click time, so it reaches whatever the view's retry
            // handler does then.
            onButtonClick = { conversationsListView.onRetryButtonClicked() }
        }
    }
}
