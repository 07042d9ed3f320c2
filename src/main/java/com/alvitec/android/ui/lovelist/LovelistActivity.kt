/*
 * Shows a lovelist as a two-column staggered grid whose state comes from LovelistViewModel.
 * onCreate sets the toolbar title and hooks the empty-state retry button and the adapter back to
 * this activity. It then observes state through LovelistStateObserver before dispatching Init. The
 * grid menu item dispatches ToggleGrid, the adapter's pagination callback dispatches LoadNext with
 * the value it supplies, and campaign taps open a campaign screen through the navigator tagged
 * with the Lovelist source. DeepLinkIntents gives other code a plain intent, with no extras, for
 * starting this screen.
 */
package com.alvitec.android.ui.lovelist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import b.app.core.base.ui.activity.BaseActivity2
import b.app.core.domain.common.listener.paging.PaginationListener
import b.app.core.domain.lovelist.LovelistViewModel
import b.app.core.feature.analytics.provider.AnalyticsProvider
import b.app.core.feature.lovelist.LovelistRetryListener
import b.app.core.feature.lovelist.LovelistStateObserver
import b.app.core.feature.lovelist.decoration.LovelistItemDecoration
import b.app.core.feature.lovelist.list.LovelistAdapter
import b.app.core.model.screen.ScreenType
import com.alvitec.android.commonui.view.EmptyStateView
import com.alvitec.android.ui.R
import javax.inject.Inject

class LovelistActivity : BaseActivity2(), LovelistAdapter.Listener,
        PaginationListener {

    @Inject
    lateinit var analyticsProviderHolder: AnalyticsProvider

    /**
     * Built with false as its only argument; its listener and paginationListener are only assigned
     * later in setupRecyclerView.
     */
    private var adapter: LovelistAdapter = LovelistAdapter(false)
    private val itemDecoration: LovelistItemDecoration = LovelistItemDecoration()

    override val layoutResId: Int = com.alvitec.android.R.layout.activity_lovelist

    companion object

    object DeepLinkIntents {
        /**
         * JvmStatic lets Java callers use intentForLoveList as a static method on DeepLinkIntents
         * without going through the object instance.
         */
        @JvmStatic
        fun intentForLoveList(context: Context): Intent {
            return Intent(context, LovelistActivity::class.java)
        }
    }

    override fun obtainViewModel(): ViewModel {
        return ViewModelProvider(this, viewModelFactory).get(LovelistViewModel::class.java)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns true only for menuGrid to mark the selection handled; every other item falls
        // through to the base implementation.
        return if (item.itemId == com.alvitec.android.R.id.menuGrid) {
            (viewModel as LovelistViewModel).dispatch(LovelistViewModel.Action.ToggleGrid)
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.alvitec.android.R.layout.activity_lovelist)

        setSupportActionBar(findViewById<View>(R.id.includedToolBar).findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.run {
            m(true)
            r(getString(com.alvitec.android.R.string.lovelist_title))
        }

        findViewById<EmptyStateView>(R.id.emptyState).setOnClickTryAgainListener(LovelistRetryListener(this))
        setupRecyclerView()

        (viewModel as LovelistViewModel).state.observe(this, LovelistStateObserver(this))
        (viewModel as LovelistViewModel).dispatch(LovelistViewModel.Action.Init)
    }

    fun setupRecyclerView() {
        adapter.listener = this
        adapter.paginationListener = this
        findViewById<RecyclerView>(R.id.recyclerView).g0(itemDecoration)
        findViewById<RecyclerView>(R.id.recyclerView).g(itemDecoration)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        // Two spans with vertical orientation: items fill two columns that scroll vertically, and
        // each item keeps its own height, so columns can end at different heights.
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returning true makes the inflated menu_lovelist menu visible, which is how the menuGrid
        // item handled in onOptionsItemSelected reaches the user.
        menuInflater.inflate(com.alvitec.android.R.menu.menu_lovelist, menu)
        return true
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from a campaign screen records another Lovelist
        // screen view.
        analyticsProviderHolder.trackScreen(this, "Lovelist screen")
    }

    override fun openCampaign(campaignId: String, position: Int) {
        // Passes the tapped item's position together with ScreenType.LOVELIST and source
        // "Lovelist", so the campaign screen receives where and at which slot it was opened.
        val intent = navigator.newCampaignIntent(this, campaignId, source = "Lovelist", screenType = ScreenType.LOVELIST, position = position)
        startActivity(intent)
    }

    /**
     * The next value comes from the adapter's pagination callback and is handed unchanged to the
     * LoadNext action.
     */
    override fun loadNextPage(next: String) {
        (viewModel as LovelistViewModel).dispatch(LovelistViewModel.Action.LoadNext(next))
    }
}
