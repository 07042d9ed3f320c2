/*
 * Produces a header rendering that keeps the incoming state, refreshes it through
 * HeaderStateUpdate with selector 2, and swaps in the viewer's menu-click handler.
 */
package braleza.rendering

import header.HeaderStateUpdate
import kotlin.jvm.internal.Lambda
import zendesk.ui.android.conversation.articleviewer.ArticleViewer
import zendesk.ui.android.conversation.articleviewer.articleheader.ArticleHeaderRendering

internal class ArticleHeaderRenderer(
    private val viewer: ArticleViewer
) : Lambda<ArticleHeaderRendering>(1), Function1<ArticleHeaderRendering, ArticleHeaderRendering> {
    override fun invoke(rendering: ArticleHeaderRendering): ArticleHeaderRendering {
        val builder = ArticleHeaderRendering.Builder()
        // This is replaced at the builder's last step by the viewer's handler, so the incoming
        // handler never reaches the built rendering.
        builder.onMenuItemClicked = rendering.onMenuItemClicked
        builder.state = rendering.state
        builder.updateState(HeaderStateUpdate(viewer, 2))
        builder.onMenuItemClicked = viewer.rendering.onMenuItemClicked
        return builder.build()
    }
}
