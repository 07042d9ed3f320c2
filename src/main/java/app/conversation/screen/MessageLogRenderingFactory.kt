/*
 * Takes a message log rendering, copies it into a builder and wires the log's interactions to
 * handlers held by the conversation view, then builds a new rendering. The interactions covered
 * are reply actions, message and link clicks, carousel, postback, copy, form events, paging and
 * see-latest.
 */
package app.conversation.screen

import callbacks.MessageLogStateUpdate
import listeners.RetryLoadMoreCallback
import messagelog.MessageLogRendering
import pagination.LoadMoreCallback
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenView

class MessageLogRenderingFactory(
    val conversationView: ConversationScreenView
) : (MessageLogRendering) -> MessageLogRendering {

    override fun invoke(messageLogRendering: MessageLogRendering): MessageLogRendering {
        val builder = messageLogRendering.toBuilder()
        // The log's own state is refreshed through MessageLogStateUpdate, separately from the
        // listeners installed below.
        builder.update(MessageLogStateUpdate(conversationView, 4))
        builder.onActionSelected(conversationView.a.onReplyActionSelected)
        builder.onMessageClicked(conversationView.a.onFailedMessageClicked)
        builder.onMessageUriClicked(conversationView.a.uriHandler)
        builder.onWebViewUriClicked(conversationView.a.webViewUriHandler)
        builder.onCarouselAction(conversationView.a.onCarouselAction)
        builder.onSendPostbackMessage(conversationView.a.onSendPostbackMessage)
        builder.onCopyTextAction(conversationView.a.onCopyTextAction)
        builder.onFormCompleted(conversationView.a.onFormCompleted)
        builder.onFormFocusChanged(conversationView.a.onFormFocusChangedListener)
        builder.onFormDisplayedFieldsChanged(conversationView.a.onFormDisplayedFieldsChanged)
        // Unlike the other handlers, the two paging callbacks are not read from the view: they are
        // built here from the view and a fixed integer.
        builder.onLoadMore(LoadMoreCallback(conversationView, 3))
        builder.onRetryLoadMore(RetryLoadMoreCallback(conversationView, 2))
        builder.onSeeLatest(conversationView.a.onSeeLatestClickedListener)
        builder.onFileAttachmentClicked(conversationView.a.onFileAttachmentClicked)
        return builder.build()
    }
}
