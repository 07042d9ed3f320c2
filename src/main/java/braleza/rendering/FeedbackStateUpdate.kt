/*
 * Shares one function class between two uses picked by selector. Selector 0 recolours a feedback
 * banner state from the viewer, and any other value compares a conversation item with the captured
 * one for equality.
 */
package braleza.rendering

import banner.FeedbackBannerState
import lorlavex.ConversationItem
import kotlin.jvm.internal.Lambda
import zendesk.ui.android.conversation.articleviewer.ArticleViewer

internal class FeedbackStateUpdate(
    val captured: Any?,
    private val selector: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? {
        when (selector) {
            0 -> {
                val feedbackBannerState = p as FeedbackBannerState
                val viewerState = (captured as ArticleViewer).rendering.state
                // Only the colours and options change, and every other banner state field keeps
                // its value. Null options pass through unchanged.
                return feedbackBannerState.copy(
                    textColor = viewerState.textColor,
                    backgroundColor = viewerState.backgroundColor,
                    buttonColor = viewerState.buttonColor,
                    feedbackOptions = viewerState.feedBackBannerOptions
                )
            }
            else -> {
                return p as ConversationItem == captured as ConversationItem
            }
        }
    }
}
