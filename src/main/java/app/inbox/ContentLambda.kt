/*
 * Builds a fresh state from the component, which must be an ArticleContentView or the cast throws,
 * using its tap-to-retry label and the current source; the passed state is never read.
 */
package app.inbox

import Kt.b_2
import zendesk.ui.android.R
import zendesk.ui.android.conversation.articleviewer.articlecontent.ArticleContentView

class ContentLambda(
    private val component: Any,
    private val currentSrc: String
) : (b_2) -> b_2 {
    override fun invoke(state: b_2): b_2 {
        val textStyle = (component as ArticleContentView).s.e.b
        val tryAgainString = (component as ArticleContentView)
            .context
            .getString(R.string.zuia_guide_article_view_tap_to_retry_label)
        val color = (component as ArticleContentView).s.e.b

        return b_2.a(color, textStyle, currentSrc, tryAgainString)
    }
}
