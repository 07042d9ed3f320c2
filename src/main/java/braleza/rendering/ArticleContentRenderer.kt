/*
 * Builds article content renderings from the viewer's current rendering. ArticleContentRenderer
 * starts a builder from the incoming rendering. It then lets ArticleContentStateUpdate overwrite
 * the content state with the viewer's values and replaces the callbacks with the viewer's own. The
 * loading callback it installs refreshes the feedback banner once the loading status reaches its
 * fourth value.
 */
package braleza.rendering

import kotlin.jvm.internal.Lambda
import zendesk.ui.android.conversation.articleviewer.ArticleViewer
import zendesk.ui.android.conversation.articleviewer.articlecontent.ArticleContentRendering
import zendesk.ui.android.conversation.articleviewer.articlecontent.ArticleContentState

internal class ArticleContentRenderer(
    private val viewer: ArticleViewer
) : Lambda<ArticleContentRendering>(1),
    Function1<ArticleContentRendering, ArticleContentRendering> {
    override fun invoke(rendering: ArticleContentRendering): ArticleContentRendering {
        val builder = ArticleContentRendering.Builder()
        builder.shouldOverrideUrl = rendering.shouldOverrideUrl
        builder.contentState = rendering.contentState
        builder.updateState(ArticleContentStateUpdate(viewer))
        // This overwrites the value copied from the incoming rendering a few lines up, so the
        // viewer's URL handler is the one that takes effect.
        builder.shouldOverrideUrl = viewer.rendering.shouldOverrideUrl
        builder.onLoadingUpdated = {
            // fourth LoadingStatus value
            if (it.ordinal == 3) {
                // The banner refresh is skipped when the viewer has no feedback banner view.
                viewer.feedbackBannerView?.let { feedbackView ->
                    ArticleViewer.updateFeedbackBanner(
                        viewer,
                        feedbackView, viewer, viewer.rendering.state.shouldShowFeedbackBanner)
                }

            }
        }
        builder.onRetryButtonClicked = viewer.rendering.onRetryButtonClicked
        builder.onAttachmentItemClicked = viewer.rendering.onAttachmentItemClicked
        val updatedRendering = builder.build()
        return updatedRendering
    }
}

/** Copies the viewer's current state into the article content state. */
internal class ArticleContentStateUpdate(
    private val viewer: ArticleViewer
) : Lambda<ArticleContentState>(1),
    Function1<ArticleContentState, ArticleContentState> {
    override fun invoke(state: ArticleContentState): ArticleContentState {
        val viewerState = viewer.rendering.state
        // The arguments are positional, so each must stay in the order of the copy parameters. Any
        // content state field not listed keeps its current value.
        return state.copy(
            viewerState.articleData,
            viewerState.textColor,
            viewerState.backgroundColor,
            viewerState.indicatorColor,
            viewerState.contentState,
            viewerState.attachmentList,
            viewerState.attachmentListTextColor,
            viewerState.navigationButtonBackgroundColor,
            viewerState.focusedStateBorderColor
        )
    }
}
