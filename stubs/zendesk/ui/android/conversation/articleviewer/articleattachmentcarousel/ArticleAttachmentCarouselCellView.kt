// Stand-in for the Zendesk UI SDK's article attachment carousel cell (the SDK is not served); called members only:
// the horizontal list, its layout manager and its smooth scroller, which the app's prev/next click listeners use.
package zendesk.ui.android.conversation.articleviewer.articleattachmentcarousel

import android.content.Context
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class ArticleAttachmentCarouselCellView(context: Context) : FrameLayout(context) {
    val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    val smoothScroller: RecyclerView.SmoothScroller = LinearSmoothScroller(context)
    val recyclerView = RecyclerView(context).also {
        it.layoutManager = layoutManager
        addView(it)
    }
}
