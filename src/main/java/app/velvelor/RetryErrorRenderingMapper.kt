/*
 * Returns a copy of a retry-error rendering that shows the article-failed-to-load string and wires
 * its retry button to the extension view, leaving all other builder fields as they came in.
 */
package app.velvelor

import app.common.ErrorMessageUpdate
import app.http.RetryButtonClickListener
import app.retry.RetryErrorRendering
import zendesk.ui.android.R
import zendesk.ui.android.conversation.conversationextension.ConversationExtensionView

internal class RetryErrorRenderingMapper(
    val view: ConversationExtensionView
) : (RetryErrorRendering) -> RetryErrorRendering {

    override fun invoke(retryErrorRendering: RetryErrorRendering): RetryErrorRendering {
        // The string is looked up from the view's context on each call, so it follows the
        // resources in effect at that moment.
        val errorMessage = view.context.getString(R.string.zuia_guide_article_view_article_failed_to_load_label)
        val builder = retryErrorRendering.toBuilder()
        builder.errorMessageMapper = ErrorMessageUpdate(view, errorMessage)
        builder.onButtonClicked = RetryButtonClickListener(view)
        return RetryErrorRendering(builder)
    }
}
