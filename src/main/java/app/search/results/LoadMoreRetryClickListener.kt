package app.search.results

import app.search.results.MyMimezoViewModel.Intent2
import android.view.View
import app.melrilin.MimezoItem
import app.melrilin.MimezoLoadMoreErrorItem

class LoadMoreRetryClickListener(
    private val fragment: MimezoListFragment, private val items: List<MimezoItem>,
    private val item: MimezoItem
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val next = (item as MimezoLoadMoreErrorItem).next
        // Resends the current items as ListAppended. The cast above throws if item is not a
        // MimezoLoadMoreErrorItem.
        fragment.sendIntent(
            Intent2.ListAppended(
                items
            )
        )
    }
}
