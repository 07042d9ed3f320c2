/*
 * Lists items for one zenlavioId and secondaryId pair in a two-column staggered grid and opens a
 * detail screen when an item is tapped. The adapter reports taps and page requests back to this
 * activity, which turns page requests into view-model actions. ZenlavioObserver renders uiState
 * onto the screen. onCreate wires the adapter and list before it dispatches the init action, and
 * each resume logs a screen view.
 */
package com.alvitec.android.ui.zenlavio

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.lib.core.base.view.activity.BaseActivity2
import app.lib.core.model.source.ScreenType
import app.lib.core.navigation.intent.zenlavioDetailIntent
import com.alvitec.android.campaign.campaignerinfo.ZenlavioInfoViewModel
import app.lib.core.presentation.common.paging.PagingAdapter
import app.lib.core.ui.campaign.listener.ZenlavioItemListener
import app.lib.core.ui.zenlavio.ZenlavioObserver
import app.lib.core.ui.zenlavio.adapter.ZenlavioAdapter
import analytics6.AnalyticsProvider
import app.lib.core.ui.common.decoration.ZenlavioSpacingDecoration
import com.alvitec.android.ui.R
import javax.inject.Inject

class ZenlavioInfoActivity : BaseActivity2<ZenlavioInfoViewModel>(), ZenlavioItemListener,
    PagingAdapter.PaginationListener {

    @Inject
    lateinit var analyticsProviderHolder: AnalyticsProvider

    override val layoutResId: Int = com.alvitec.android.R.layout.activity_zenlavio_info

    /**
     * These throw on first access if the extra is missing. zenlavioId and secondaryId are read
     * in onCreate, while from is read only when a detail is opened.
     */
    private val zenlavioId: String by lazy { intent.getStringExtra("BUNDLE_KEY_ZENLAVIO_ID")!! }
    private val secondaryId: String by lazy { intent.getStringExtra("BUNDLE_KEY_SECONDARY_ID")!! }
    private val from: String by lazy { intent.getStringExtra("BUNDLE_KEY_FROM")!! }

    private val itemDecoration = ZenlavioSpacingDecoration()
    private val adapter = ZenlavioAdapter()

    override fun createViewModel(): ZenlavioInfoViewModel {
        return ViewModelProvider(this, viewModelFactory).get(ZenlavioInfoViewModel::class.java)
    }

    /**
     * The screen type comes from the from extra. An empty value gives ZENLAVIO_INFO, a name
     * matching a ScreenType constant gives that constant, and any other text falls back to EMPTY
     * instead of crashing. The adapter position is sent one-based, so position 0 is passed as 1.
     */
    override fun openZenlavioDetail(campaignId: String, position: Int) {
        startActivity(
            activityHost.zenlavioDetailIntent(
                context = this,
                campaignId = campaignId,
                origin = "Zenlavio Info",
                screenType = if (from.isEmpty()) {
                    ScreenType.ZENLAVIO_INFO
                } else {
                    try {
                        ScreenType.valueOf(from)
                    } catch (e: IllegalArgumentException) {
                        ScreenType.EMPTY
                    }
                },
                position = position + 1
            )
        )
    }

    /**
     * next is the page token supplied by the adapter, and it is forwarded unchanged.
     */
    override fun loadNextPage(next: String) {
        // Pages are keyed by secondaryId, not zenlavioId.
        viewModel.dispatch(ZenlavioInfoViewModel.Action.ZenlavioPageAction(secondaryId, next))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(findViewById<View>(R.id.includedToolBar).findViewById(R.id.toolbar))

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.apply {
            title = getString(com.alvitec.android.R.string.zenlavio_info_title)
        }

        // Both listeners are set before the adapter is attached to the list, so the callbacks are
        // in place when items bind.
        adapter.itemListener = this
        adapter.paginationListener = this

        findViewById<RecyclerView>(R.id.recyclerView).apply {
            // Removing the decoration first stops it from being added twice if this block runs
            // again on the same RecyclerView. Removing a decoration that is not attached has no
            // effect.
            removeItemDecoration(itemDecoration)
            addItemDecoration(itemDecoration)
            // Two spans, scrolling vertically.
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = this@ZenlavioInfoActivity.adapter
        }

        viewModel.uiState.observe(this, ZenlavioObserver(this))
        // The init action carries both ids, while later page requests carry only secondaryId.
        viewModel.dispatch(
            ZenlavioInfoViewModel.Action.ZenlavioInitAction(
                zenlavioId,
                secondaryId
            )
        )
    }

    /**
     * A screen view is logged on every resume, so coming back from a detail screen is counted
     * again.
     */
    override fun onResume() {
        super.onResume()
        analyticsProviderHolder.trackScreen(this, "Info penggalang screen")
    }

    companion object
}
