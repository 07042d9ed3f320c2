/*
 * Shows one campaign's feed of updates: a row of three filter cards above a list of dated
 * disbursement and news entries, with separate loading, general-error and not-found views. The
 * activity sends user events (view created, pull to refresh, news click) to
 * InboxUpdateDetailV2ViewModel as intents. It redraws the whole screen from each State it gets
 * back in render. One-off actions from the view model arrive in handleEffect, which opens the news
 * dialog, closes the page or sets the activity result. The campaign id, title and fetch flag
 * travel in the launching Intent that createIntent builds and onCreate reads.
 */
package com.alvitec.android.inbox.feature.v2.newsupdate.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import app.component5.getHelpComponent
import app.screens.NewsUpdateDialog
import com.alvitec.android.commonui.R
import com.alvitec.android.inbox.databinding.ActivityInboxUpdateDetailV2Binding
import com.alvitec.android.inbox.databinding.UpdateTypeCardBinding
import com.alvitec.android.inbox.feature.v2.newsupdate.detail.InboxUpdateDetailV2ViewModel.State
import com.alvitec.android.inbox.feature.v2.newsupdate.detail.InboxUpdateDetailV2ViewModel.Intent as ViewIntent
import inbox.item.ActionListener
import inbox.item.DateEpoxyModel
import inbox.item.DisbursementEpoxyModel
import inbox.item.NewsUpdateEpoxyModel
import inbox.item.NormalSpacingEpoxyModel
import inbox.item.UpdateLoadMoreEpoxyModel
import paging.LoadMoreListener
import ui.base.BaseVMActivity
import updates.FeedItem
import updates.UpdateFilter

class InboxUpdateDetailV2Activity :
    BaseVMActivity<ViewIntent, State, InboxUpdateDetailV2ViewModel.Action, InboxUpdateDetailV2ViewModel>(),
    ActionListener {

    /**
     * Inflated on first access, which is setContentView in onCreate; the unsynchronised lazy
     * relies on every access coming from the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityInboxUpdateDetailV2Binding.inflate(layoutInflater)
    }

    /**
     * Called by each NewsUpdateEpoxyModel, whose clickHandler is this activity; the click is only
     * forwarded, and any dialog comes back later as an OpenNewsDetailDialog action.
     */
    override fun onItemAction(news: FeedItem.NewsUpdate) {
        sendIntent(ViewIntent.OnSeeDetailedNewsClick(news))
    }

    /**
     * Takes the view-model factory from the help component's view-model provider.
     */
    override fun initView() {
        viewModelFactory = getHelpComponent().viewModelProvider.get()
    }

    /**
     * Rebuilds every part of the screen from the state alone, so the same state always gives the
     * same screen whatever was shown before.
     */
    override fun render(state: State) {
        binding.filterSelector.run {
            val selectedFilter = state.selectedUpdateFilterType

            // All three cards are rebound on every render; the card whose filter equals the
            // selected one is drawn selected, so one card is highlighted when the selected filter
            // is one of these three.
            updateTypeAll.bindFilterCard(
                selected = selectedFilter == UpdateFilter.ALL,
                label = getFilterLabel(UpdateFilter.ALL),
                onClick = SelectAllFilterAction(this@InboxUpdateDetailV2Activity),
            )

            updateTypeDisbursement.bindFilterCard(
                selected = selectedFilter == UpdateFilter.DISBURSEMENT,
                label = getFilterLabel(UpdateFilter.DISBURSEMENT),
                onClick = SelectDisbursementFilterAction(this@InboxUpdateDetailV2Activity),
            )

            updateTypeLatestNews.bindFilterCard(
                selected = selectedFilter == UpdateFilter.LATEST_UPDATE,
                label = getFilterLabel(UpdateFilter.LATEST_UPDATE),
                onClick = SelectLatestUpdateFilterAction(this@InboxUpdateDetailV2Activity),
            )
        }

        when (state.mainDisplayState) {
            is ContentState.DisplayContent -> {
                binding.run {
                    recyclerView.isVisible = true
                    // The model list is rebuilt from displayItems on each call; ids are derived
                    // from the feed item id so Epoxy can match rows between renders, and each id
                    // must stay unique. For example a disbursement with id 7 yields
                    // disbursement-spacing-7, disbursement-date-7, disbursement-date-spacing-7,
                    // disbursement-date-spacing2-7 and disbursement-7.
                    recyclerView.withModels {
                        state.displayItems.forEachIndexed { index, feedItem ->
                            when (feedItem) {
                                // An Empty item adds no rows.
                                FeedItem.Empty -> {

                                }
                                is FeedItem.Disbursement -> {

                                    // Each disbursement becomes a spacer, its date label, two
                                    // spacers and then the disbursement card itself.
                                    add(
                                        NormalSpacingEpoxyModel()
                                            .id("disbursement-spacing-${feedItem.id}")
                                    )

                                    add(
                                        DateEpoxyModel().apply {
                                            id("disbursement-date-${feedItem.id}")
                                            dateLabel = feedItem.publishedDateLabel
                                        }
                                    )

                                    add(
                                        NormalSpacingEpoxyModel()
                                            .id("disbursement-date-spacing-${feedItem.id}")
                                    )

                                    add(
                                        NormalSpacingEpoxyModel()
                                            .id("disbursement-date-spacing2-${feedItem.id}")
                                    )

                                    add(
                                        DisbursementEpoxyModel().apply {
                                            id("disbursement-${feedItem.id}")
                                            displayItem = feedItem
                                        }
                                    )
                                }
                                is FeedItem.NewsUpdate -> {
                                    // Each news update becomes a spacer, its date label, one
                                    // spacer and the clickable news card.
                                    add(
                                        NormalSpacingEpoxyModel()
                                            .id("news-update-spacing-${feedItem.id}")
                                    )

                                    add(
                                        DateEpoxyModel().apply {
                                            id("news-update-date-${feedItem.id}")
                                            dateLabel = feedItem.publishedDateLabel
                                        }
                                    )

                                    add(
                                        NormalSpacingEpoxyModel()
                                            .id("news-update-date-spacing${feedItem.id}")
                                    )

                                    add(
                                        NewsUpdateEpoxyModel().apply {
                                            id("news-update-${feedItem.id}")
                                            displayItem = feedItem
                                            clickHandler = this@InboxUpdateDetailV2Activity
                                        }
                                    )
                                }
                                // A placeholder item becomes the load-more row instead of content;
                                // it takes its id from withLoadMoreId rather than from a feed
                                // item.
                                FeedItem.Placeholder -> {
                                    add(
                                        UpdateLoadMoreEpoxyModel()
                                            .withLoadMoreId()
                                            .setBindListener(LoadMoreListener(this@InboxUpdateDetailV2Activity))
                                    )
                                }
                                else -> {}
                            }
                            // Adds a trailing spacer after the last item, whatever its type; when
                            // displayItems is empty lastIndex is -1, so nothing at all is added.
                            if (index == state.displayItems.lastIndex) {
                                add(
                                    NormalSpacingEpoxyModel()
                                        .id("last-spacing")
                                )
                            }
                        }
                    }
                    // Content replaces both the loading and the error views.
                    loading.root.isVisible = false
                    errorStateView.isVisible = false
                }
            }
            ContentState.GeneralError.INSTANCE -> {
                binding.run {
                    recyclerView.isVisible = false
                    // Clearing the models keeps stale rows from flashing back when the list
                    // becomes visible again.
                    recyclerView.clear()
                    loading.root.isVisible = false
                    errorStateView.isVisible = true
                    errorStateView.run {
                        setImageError(R.drawable.error_5xx_state)
                        showError(
                            getString(R.string.error_title),
                            getString(R.string.error_desc),
                            getString(R.string.error_retry_btn),
                        )
                        // The general error offers a retry, unlike the not-found case below, whose
                        // button goes back instead.
                        setOnClickTryAgainListener(ErrorRetryListener(this@InboxUpdateDetailV2Activity))
                    }
                }
            }
            ContentState.NotFoundError.INSTANCE -> {
                binding.run {
                    recyclerView.isVisible = false
                    recyclerView.clear()
                    loading.root.isVisible = false
                    errorStateView.isVisible = true
                    errorStateView.run {
                        setImageError(R.drawable.error_4xx_state)
                        showError(
                            getString(R.string.error_404_title),
                            getString(R.string.error_404_desc),
                            getString(R.string.error_404_btn),
                        )
                        setOnClickTryAgainListener(ErrorBackListener(this@InboxUpdateDetailV2Activity))
                    }
                }
            }
            // Full-screen loading hides the list and any error.
            ContentState.Loading.INSTANCE -> {
                binding.run {
                    recyclerView.isVisible = false
                    recyclerView.clear()
                    loading.root.isVisible = true
                    errorStateView.isVisible = false
                }
            }
        }
        // The pull-to-refresh spinner is driven by its own flag, separate from mainDisplayState,
        // so it can spin over content that is already shown.
        binding.pullToRefresh.isRefreshing = state.shouldShowProgressLoading
    }

    override fun getViewModelClass(): Class<InboxUpdateDetailV2ViewModel> = InboxUpdateDetailV2ViewModel::class.java

    override fun handleEffect(effect: InboxUpdateDetailV2ViewModel.Action) {
        when (effect) {
            is InboxUpdateDetailV2ViewModel.Action.OpenNewsDetailDialog -> {
                // The dialog receives its parameters under the extra_param key and is shown with
                // the tag News-Update.
                NewsUpdateDialog().apply {
                    arguments = bundleOf(
                        "extra_param" to effect.dialogParam
                    )
                }.show(supportFragmentManager, "News-Update")
            }
            InboxUpdateDetailV2ViewModel.Action.ClosePage -> {
                finish()
            }
            InboxUpdateDetailV2ViewModel.Action.InboxHasBeenRead -> {
                // Tell the caller which campaign's inbox has been read
                setResult(Activity.RESULT_FIRST_USER, Intent().apply {
                    putExtra("campaign_id", intent.getLongExtra("campaign_id", 0))
                })
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view and toolbar must be set before supportActionBar is used, or the title
        // and up arrow would have no action bar to go on.
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.run {
            // A missing campaign_title extra gives an empty title.
            title = intent.getStringExtra("campaign_title").orEmpty()
            setDisplayHomeAsUpEnabled(true)
        }
        // Sent on every onCreate, including recreation after a configuration change, because
        // savedInstanceState is not checked; missing extras default to id 0 and false.
        sendIntent(
            ViewIntent.OnViewCreated(
                campaignId = intent.getLongExtra("campaign_id", 0),
                shouldFetchReadOne = intent.getBooleanExtra("should_fetch_read_one", false),
            )
        )
        binding.pullToRefresh.setOnRefreshListener {
            // Pull-to-refresh always asks for the ALL filter, whatever filter is currently
            // selected.
            sendIntent(ViewIntent.OnPullToRefresh(filter = UpdateFilter.ALL))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The up arrow goes through the back dispatcher, so any registered back callbacks
                // run before the activity finishes.
                onBackPressedDispatcher.onBackPressed()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Groups the three colours that tell a selected filter card from an unselected one.
     */
    private data class UpdateCardStyle(
        @ColorInt val textColor: Int,
        @ColorInt val backgroundColor: Int,
        @ColorInt val strokeColor: Int,
    )

    /**
     * The when has no else branch, so these three are all the UpdateFilter values, and adding one
     * makes this fail to compile until it gets a label.
     */
    private fun getFilterLabel(filter: UpdateFilter): String {
        return getString(
            when (filter) {
                UpdateFilter.ALL -> com.alvitec.android.inbox.R.string.inbox_update_update_filter_all
                UpdateFilter.LATEST_UPDATE -> com.alvitec.android.inbox.R.string.inbox_update_update_filter_latest_update
                UpdateFilter.DISBURSEMENT -> com.alvitec.android.inbox.R.string.inbox_update_update_filter_disbursement
            }
        )
    }

    private fun UpdateTypeCardBinding.bindFilterCard(
        selected: Boolean,
        label: String,
        onClick: () -> Unit,
    ) {
        // A selected card uses the cerulean text, background and stroke colours; an unselected
        // card uses onyx text on white with a davy stroke.
        val style = if (selected) {
            UpdateCardStyle(
                textColor = ContextCompat.getColor(this@InboxUpdateDetailV2Activity, com.alvitec.kbpl.R.color.kbpl_cerulean_50),
                backgroundColor = ContextCompat.getColor(this@InboxUpdateDetailV2Activity, com.alvitec.kbpl.R.color.kbpl_cerulean_20),
                strokeColor = ContextCompat.getColor(this@InboxUpdateDetailV2Activity, com.alvitec.kbpl.R.color.kbpl_cerulean_50),
            )
        } else {
            UpdateCardStyle(
                textColor = ContextCompat.getColor(this@InboxUpdateDetailV2Activity, com.alvitec.kbpl.R.color.kbpl_onyx),
                backgroundColor = ContextCompat.getColor(this@InboxUpdateDetailV2Activity, com.alvitec.kbpl.R.color.kbpl_white),
                strokeColor = ContextCompat.getColor(this@InboxUpdateDetailV2Activity, com.alvitec.kbpl.R.color.kbpl_davy),
            )
        }

        textUpdateName.text = label
        textUpdateName.setTextColor(style.textColor)
        cardviewUpdateName.setCardBackgroundColor(style.backgroundColor)
        cardviewUpdateName.strokeColor = style.strokeColor
        // The click listener is replaced on each render, so only the latest action stays attached
        // to the card.
        cardviewUpdateName.setOnClickListener {
            onClick()
        }
        // GONE rather than INVISIBLE removes the icon from the layout, so unselected cards take up
        // no space for it.
        imageViewIcon.visibility = if (selected) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * Writes the extras under the same keys that onCreate and handleEffect read;
         * isDetailedUpdatePage is stored as should_fetch_read_one and ends up as
         * shouldFetchReadOne in the view-created intent.
         */
        fun createIntent(
            context: Context,
            campaignId: Long,
            campaignTitle: String,
            isDetailedUpdatePage: Boolean,
        ): Intent = Intent(context, InboxUpdateDetailV2Activity::class.java)
            .putExtra("campaign_id", campaignId)
            .putExtra("campaign_title", campaignTitle)
            .putExtra("should_fetch_read_one", isDetailedUpdatePage)
    }
}
