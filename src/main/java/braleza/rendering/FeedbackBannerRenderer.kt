/*
 * Builds the feedback banner rendering. It recolours the banner state from the viewer's state and
 * routes option clicks through BraleZaCallbacks selector 0, which forwards the option to the
 * viewer and refreshes the banner.
 */
package braleza.rendering

import banner.FeedbackBannerRendering
import banner.FeedbackBannerState
import feedback.QuickReplyOption
import kotlin.jvm.internal.Lambda
import zendesk.ui.android.conversation.articleviewer.ArticleViewer

internal class FeedbackBannerRenderer(private val viewer: ArticleViewer) : Lambda<FeedbackBannerRendering>(1), Function1<FeedbackBannerRendering, FeedbackBannerRendering> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(rendering: FeedbackBannerRendering): FeedbackBannerRendering {
        val builder = FeedbackBannerRendering.Builder()
        builder.onFeedbackOptionClicked = rendering.onFeedbackOptionClicked
        builder.state = rendering.state
        // The unchecked casts work because both helpers implement Function1 over Any?. Their
        // selector 0 branches expect a FeedbackBannerState and a QuickReplyOption respectively.
        builder.updateState(FeedbackStateUpdate(captured = viewer, selector = 0) as (FeedbackBannerState) -> FeedbackBannerState)
        builder.onFeedbackOptionClicked = BraleZaCallbacks(captured = viewer, selector = 0) as (QuickReplyOption) -> Unit
        val banner = builder.build()
        return banner
    }
}
