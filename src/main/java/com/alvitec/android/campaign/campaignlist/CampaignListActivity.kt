/*
 * Shows a list of campaigns loaded from the URL in the launching intent, with the toolbar titled
 * from the intent's title. Each new state is redrawn by render as recycler rows: one landscape row
 * per campaign item and one load-more row per paging marker. Clicks and load-more binding are
 * handed to separate objects that receive this activity.
 */
package com.alvitec.android.campaign.campaignlist

import android.os.Bundle
import ui.base.BaseVMActivity
import app.campaign3.CampaignListBinder
import app.campaign3.CampaignOpenAction
import app.campaign.model.CampaignItemViewModel
import app.campaign4.CampaignLandscapeModel
import campaignnav.CampaignIntentFactory
import com.alvitec.android.campaign.R
import com.alvitec.android.campaign.databinding.ActivityCampaignListBinding
import app.common.usecase.LoadMoreAndNextItem
import app.campaign.di.DependencyFactory
import listitems.LoadMoreViewHolder_

internal class CampaignListActivity : BaseVMActivity<CampaignListViewModel, CampaignListViewModel.State,
    CampaignListViewModel.Effect, CampaignListViewModel.Intent2>() {

    /**
     * url and title are read in onCreate, so a launching intent without either extra fails there
     * on the !! check.
     */
    private val url by lazy { intent.getStringExtra(BUNDLE_KEY_URL)!! }
    private val title by lazy { intent.getStringExtra(BUNDLE_KEY_TITLE)!! }
    private val campaignFrom by lazy { intent.getStringExtra(BUNDLE_KEY_CAMPAIGN_FROM)!! }
    /**
     * This is built without locking, so it should be read from one thread only.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityCampaignListBinding.inflate(layoutInflater) }

    lateinit var analyticsTracker: CampaignIntentFactory

    override fun initView() {
        // The view model factory and the intent factory both come from this one dependency bundle.
        val getDependencies = DependencyFactory.buildDependencies()
        viewModelFactory = getDependencies.campaignViewModelFactoryProvider.get()
        analyticsTracker = getDependencies.campaignIntentFactoryProvider.get()
    }

    override fun render(state: CampaignListViewModel.State) {
        // The whole row list is rebuilt from state.contents on every render, and entries that are
        // neither campaign items nor load-more markers get no row.
        binding.recyclerView.withModels {
            state.contents.forEachIndexed { idx, model ->
                if (model is CampaignItemViewModel) {
                    // Each row is keyed by campaignId, and its click action gets the item's index
                    // in contents.
                    add(
                        CampaignLandscapeModel()
                            .id(model.campaignId)
                            .model(model)
                            .onClickListener(CampaignOpenAction(this@CampaignListActivity, model, idx))
                    )
                } else if (model is LoadMoreAndNextItem) {
                    // The load-more row is keyed by its index, so a marker after 20 campaigns gets
                    // id 20, and its binder receives the marker holding the next-page token.
                    add(
                        LoadMoreViewHolder_()
                            .numberIds(idx)
                            .boundListener (CampaignListBinder(
                                this@CampaignListActivity, model
                            ))
                    )
                }
            }
        }
    }

    override fun getViewModelClass(): Class<CampaignListViewModel> = CampaignListViewModel::class.java

    override fun handleEffect(effect: CampaignListViewModel.Effect) {
        // no-op
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.alvitecToolbar.toolbar)
        // An empty title extra falls back to the default list title.
        supportActionBar?.title = if (title.isEmpty()) getString(R.string.campaignlist_title) else title
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Loading starts with the first page, since LoadUrl carries no next token.
        sendIntent(CampaignListViewModel.Intent2.LoadUrl(url))
    }

    companion object {
        const val BUNDLE_KEY_URL = "BUNDLE_KEY_URL"
        const val BUNDLE_KEY_TITLE = "BUNDLE_KEY_TITLE"
        const val BUNDLE_KEY_CAMPAIGN_FROM = "campaign_from"
    }
}
