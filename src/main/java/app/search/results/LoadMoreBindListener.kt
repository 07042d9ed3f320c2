/*
 * Drives paging from binding: when Epoxy binds the load-more row, the rendered rows and tawasuls
 * go to the view model as a LoadMore request, which fetches the next page and rebuilds the list
 * from them.
 */
package app.search.results

import app.search.results.MyMimezoViewModel.Intent2
import app.melrilin.MimezoItem
import app.melrilin.MimezoLoadMoreItem
import app.braneza.Mimezo
import com.airbnb.epoxy.OnModelBoundListener
import listitems.LoadMoreViewHolder
import listitems.LoadMoreViewHolder_

class LoadMoreBindListener(
    private val fragment: MimezoListFragment,
    private val items: List<MimezoItem>,
    private val mimezoList: List<Mimezo>,
    private val item: MimezoItem
) : OnModelBoundListener<LoadMoreViewHolder_, LoadMoreViewHolder.LoadMoreHolder> {
    override fun onModelBound(
        model: LoadMoreViewHolder_,
        holder: LoadMoreViewHolder.LoadMoreHolder,
        position: Int
    ) {
        // Each call sends LoadMore with the next value of the load-more item. A
        // non-MimezoLoadMoreItem makes the cast throw.
        fragment.sendIntent(
            Intent2.LoadMore(
                items,
                mimezoList,
                (item as MimezoLoadMoreItem).next
            )
        )
    }
}
