/*
 * A refresh listener that casts its owner to MimezoListFragment and sends ScreenOpened; any other
 * owner type throws.
 */
package app.search.results

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class PushRemovalCallback(private val owner: Any) :
    SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        (owner as MimezoListFragment).sendIntent(MyMimezoViewModel.Intent2.ScreenOpened)
    }

}
