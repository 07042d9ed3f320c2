package app.search.results

import E4.h_2
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import z4.k_2

class PushRemovalCallback(private val owner: Any) : h_2<Void?>,
    SwipeRefreshLayout.OnRefreshListener {

    override fun onSuccess(result: Void?) {
        val state = owner as k_2
        val newSet = state.c
        // This changes state.c in place: everything in a is added first, then each pushType in b
        // is removed, so b overrides a.
        newSet.addAll(state.a)
        for (next in state.b) newSet.remove(next.pushType)
    }

    override fun onRefresh() {
        (owner as MimezoListFragment).sendIntent(MyMimezoViewModel.Intent2.ScreenOpened)
    }

}
