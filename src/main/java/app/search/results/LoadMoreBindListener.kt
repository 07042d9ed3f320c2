package app.search.results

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
) : OnModelBoundListener<LoadMoreViewHolder.LoadMoreHolder, LoadMoreViewHolder_> {
    override fun b(
        holder: LoadMoreViewHolder.LoadMoreHolder,
        model: LoadMoreViewHolder_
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
