/*
 * Shows the love list of campaigns and turns user actions into intents for LoveListViewModel.
 * onCreate wires the layout, toolbar, list decoration and retry listeners, then sends ViewCreated.
 * The view model answers with states, which render turns into one visible panel (loading, content,
 * empty or error), and with effects, which handleEffect applies. The grid flag lives on the view
 * model and is read here directly, both to pick the layout manager and to pick the row model for
 * each campaign. A menu toggle goes through the view model, which flips the flag and sends an
 * effect that updates the icon and the layout manager.
 */
package com.alvitec.android.campaign.lovelist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import ui.base.BaseVMActivity
import campaignlist.CampaignGridClickListener
import app.ui.decoration.AlternatingPaddingDecoration as CampaignItemDecoration
import campaignlist.CampaignLandscapeClickListener
import campaignlist.EmptyStateTryAgainListener
import campaignlist.LoadMoreBoundListener
import app.campaign4.CampaignGridModel_
import app.campaign4.CampaignLandscapeModel
import com.alvitec.android.campaign.R
import com.alvitec.android.campaign.databinding.ActivityLoveListBinding
import app.common.usecase.LoadMoreAndNextItem
import app.campaign.di.DependencyFactory
import view.extensions.hide
import view.extensions.show
import extensions.showToast
import listitems.LoadMoreViewHolder_
import app.campaign.model.CampaignItemViewModel
import navigation.CampaignIntentFactory
import app.share.ShareDialog
import kotlin.LazyThreadSafetyMode

/**
 * Sends intents, renders LoveListState and handles Effect through the shared base activity, with
 * LoveListViewModel as its view model.
 */
class LoveListActivity : BaseVMActivity<LoveListViewModel.Intent, LoveListViewModel.LoveListState, LoveListViewModel.Effect, LoveListViewModel>() {

    companion object {
        private val TAG = "LoveListActivity"
    }

    /**
     * Inflated on first access and reused afterwards; it is unsynchronized, so it must only be
     * touched from the main thread, which ErrorRetryListener also relies on.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityLoveListBinding.inflate(
            layoutInflater
        )
    }

    lateinit var tracker: ShareDialog
    lateinit var navigator: CampaignIntentFactory

    /**
     * Each call builds a new dependency component and takes viewModelFactory, tracker and
     * navigator from it.
     */
    override fun initView() {
        val component = DependencyFactory.buildDependencies()
        viewModelFactory = component.campaignViewModelFactoryProvider.get()
        tracker = component.exploreApiComponent.get()
        navigator = component.campaignIntentFactory()
    }

    override fun getViewModelClass(): Class<LoveListViewModel> = LoveListViewModel::class.java

    /**
     * Every branch sets all four views, so only one of error, empty, progress bar and list is
     * visible at a time.
     */
    override fun render(state: LoveListViewModel.LoveListState) {
        when (state.displayState) {
            LoveListViewModel.LoveListState.DisplayState.ShowLoading -> {
                binding.errorView.hide()
                binding.emptyView.hide()
                binding.progressBar.show()
                binding.recyclerViewCampaign.hide()
            }
            LoveListViewModel.LoveListState.DisplayState.ShowContent -> {
                binding.errorView.hide()
                binding.emptyView.hide()
                binding.progressBar.hide()
                binding.recyclerViewCampaign.show()

                // Rebuilds every row model from campaignList on each content render, so the list
                // always mirrors the latest state.
                binding.recyclerViewCampaign.withModels {
                    state.campaignList.forEachIndexed { index, item ->
                        when (item) {
                            is CampaignItemViewModel -> {
                                // The mode is read at render time. Ids are campaignIds, so rows
                                // keep their identity across rebuilds. The displayed index is
                                // one-based, while listeners get the zero-based position: the
                                // third item passes 2 to its listener and shows 3.
                                if (viewModel.isGridMode) {
                                    add(
                                        CampaignGridModel_()
                                            .id(item.campaignId)
                                            .model(item)
                                            .onClick(
                                                CampaignGridClickListener(
                                                    this@LoveListActivity,
                                                    item,
                                                    index
                                                )
                                            )
                                            .index(index + 1)
                                    )
                                } else {
                                    add(
                                        CampaignLandscapeModel()
                                            .withId(item.campaignId)
                                            .withIndex(index + 1)
                                            .apply {
                                                model = item
                                                onClickListener = CampaignLandscapeClickListener(
                                                    this@LoveListActivity,
                                                    item,
                                                    index
                                                )
                                            }
                                    )
                                }
                            }
                            is LoadMoreAndNextItem -> {
                                // The id includes the position so that each marker is unique. The
                                // bound listener receives the marker, which carries the next-page
                                // token.
                                add(
                                    LoadMoreViewHolder_()
                                        .id("loadMore$index")
                                        .setBoundListener(LoadMoreBoundListener(this@LoveListActivity, item))
                                )
                            }
                        }
                    }
                }
            }
            LoveListViewModel.LoveListState.DisplayState.ShowEmpty -> {
                binding.errorView.hide()
                binding.emptyView.show()
                // Title and description come from string resources, followed by three fixed tag
                // strings for the title, description and image.
                binding.emptyView.setContent(
                    getString(R.string.lovelist_empty_favorite_campaign),
                    getString(R.string.lovelist_empty_favorite_campaign_desc),
                    "text-title-empty-lovelist",
                    "text-desc-empty-lovelist",
                    "image-empty-lovelist"
                )
                binding.progressBar.hide()
                binding.recyclerViewCampaign.hide()
            }
            LoveListViewModel.LoveListState.DisplayState.ShowError -> {
                // The message is set before the view is shown, so a stale message is never
                // displayed.
                binding.errorView.showError(message = state.errorMessage)
                binding.errorView.show()
                binding.emptyView.hide()
                binding.progressBar.hide()
                binding.recyclerViewCampaign.hide()
            }
        }
    }

    override fun handleEffect(effect: LoveListViewModel.Effect) {
        when (effect) {
            is LoveListViewModel.Effect.ShowToast -> {
                showToast(0, effect.message)
            }
            is LoveListViewModel.Effect.UpdateLayoutMode -> {
                // The icon shows the mode the user can switch to. In grid mode it shows the list
                // icon, and in list mode the grid icon.
                val iconDrawable = if (effect.isGridMode) R.drawable.ic_list_white else R.drawable.ic_grid_white
                // Assumes the grid toggle is the first item of the inflated menu_lovelist.
                binding.alvitecToolbar.toolbar.menu.getItem(0).icon = ContextCompat.getDrawable(this, iconDrawable)
                // Swaps the layout manager to match the new mode; the rows themselves are rebuilt
                // by the next render.
                updateLayoutManager()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding root must be set as content before the toolbar or list is configured.
        setContentView(binding.root)
        setSupportActionBar(binding.alvitecToolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val itemDecoration = CampaignItemDecoration()
        binding.recyclerViewCampaign.removeItemDecoration(itemDecoration)
        binding.recyclerViewCampaign.addItemDecoration(itemDecoration)
        // Sets the initial layout from the view model's flag, so a recreated activity keeps the
        // mode chosen earlier.
        updateLayoutManager()
        binding.emptyView.setOnClickTryAgainListener(EmptyStateTryAgainListener(this))
        binding.errorView.setOnClickTryAgainListener(ErrorRetryListener(this))
        // Sent on every onCreate, so each creation reloads the list from scratch and logs a screen
        // view with TAG as the screen class.
        sendIntent(LoveListViewModel.Intent.ViewCreated(TAG))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_lovelist, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menuGrid -> {
                // The mode flips in the view model. The icon and layout change only when its
                // UpdateLayoutMode effect comes back. Returning true consumes the click.
                sendIntent(LoveListViewModel.Intent.ToggleLayoutMode)
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Grid mode uses a two-column vertical staggered grid; list mode uses a single vertical
     * column.
     */
    private fun updateLayoutManager() {
        binding.recyclerViewCampaign.layoutManager = if (viewModel.isGridMode) {
            StaggeredGridLayoutManager(
                2,
                StaggeredGridLayoutManager.VERTICAL
            )
        } else {
            LinearLayoutManager(this)
        }
    }

    /**
     * JvmStatic lets Java callers use intentForLoveList as a static method. The intent only names
     * this activity and carries no extras.
     */
    object DeepLinkIntents {
        @JvmStatic
        fun intentForLoveList(context: Context): Intent {
            return Intent(context, LoveListActivity::class.java)
        }
    }
}
