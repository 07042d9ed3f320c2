/*
 * MVI view model for a paged list of fundraisers under one parent campaign. handleIntent turns
 * view intents into effects or into launches of FundraiserCountAndListLoader and
 * NextFundraiserListLoader. handleCampaignFundraiserResult merges each page result or error into
 * State. The paging bookkeeping lives in mutable fields outside State: the next-page token,
 * whether the first page is still pending, and whether a next-page load is in flight. Rows are
 * appended page by page, so ViewCreated and Refresh clear displayItems before starting a new load.
 */
package com.alvitec.android.campaign.campaigndetail.fundraiserlist

import androidx.lifecycle.viewModelScope
import formatting.StringFormatter
import campaign.interactor.GetCampaignDetailInteractor
import campaign.interactor.GetCampaignDetails
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import app.campaign.fundraiserlist.FundraiserCountAndListLoader
import app.campaign.fundraiserlist.LabelSource
import app.campaign.fundraiserlist.NextFundraiserListLoader
import app.campaign.screen.CampaignDetailFundraiserItemViewModel
import app.campaign.screen.LoadMoreItem
import app.campaign.model2.CampaignFundraiserData
import app.campaign.model2.CampaignFundraiserError
import app.campaign.model2.CampaignFundraiserResult
import mvi.MviViewModel

class FundraiserListViewModel(
    val ioDispatcher: CoroutineDispatcher,
    val getFundraiserCount: GetCampaignDetailInteractor,
    val getCampaignFundraisersV2: GetCampaignDetails,
    val currencyFormatter: StringFormatter
) : MviViewModel<FundraiserListViewModel.ViewIntent, FundraiserListViewModel.State, FundraiserListViewModel.ViewEffect>(State()) {

    /**
     * Taken from each data result. When it is null or empty, no load-more row is appended, so
     * paging stops; Refresh resets it to null.
     */
    var nextToken: String? = null
    var campaignId: String? = null
    /**
     * True until a data result arrives. It decides whether an error replaces the whole display
     * with ErrorState or only removes the load-more row. It is set by init and by Refresh.
     */
    var isFirstPage: Boolean = false
    /**
     * Keeps LoadMore from launching a second next-page loader while one is pending. Any data or
     * error result and Refresh clear it.
     */
    var isLoadingMore: Boolean = false
    /**
     * Set by ViewCreated and copied into every row built from a page, or an empty title when null.
     */
    var campaignParentTitle: String? = null

    sealed class ViewEffect {
        object NoEffect : ViewEffect()
        object NavigateBack : ViewEffect()
        data class OpenCampaignDetail(val fundraiserCampaignId: String, val position: Int) : ViewEffect()
    }

    sealed class ViewIntent {
        data class ViewCreated(val campaignId: String, val campaignParentTitle: String) : ViewIntent()
        object Refresh : ViewIntent()
        object LoadMore : ViewIntent()
        data class OnRowClicked(val fundraiserCampaignId: String, val position: Int) : ViewIntent()
        object BackClicked : ViewIntent()
    }

    data class State(
        val count: Int = 0,
        val displayItems: List<LabelSource> = emptyList(),
        val displayState: DisplayState = DisplayState.IdleState
    ) {
        sealed class DisplayState {
            object IdleState: DisplayState()
            object LoadingState : DisplayState()
            object EmptyState : DisplayState()
            object ErrorState : DisplayState()
            object ContentState : DisplayState()
        }
    }

    init {
        isFirstPage = true
    }

    fun handleCampaignFundraiserResult(result: CampaignFundraiserResult) {
        when (result) {
            is CampaignFundraiserData -> {
                isLoadingMore = false
                isFirstPage = false
                nextToken = result.nextToken
                val fundraiserSuccessModels = result.fundraisers.map {
                    CampaignDetailFundraiserItemViewModel(
                        it.campaignId,
                        it.campaignTitle,
                        campaignParentTitle.orEmpty(),
                        it.zenlavioName,
                        it.zenlavioAvatarUrl,
                        currencyFormatter.formatDate(
                            0,
                            it.totalDonation
                        ),
                        it.donationCount.toString()
                    )
                }

                // Existing rows come first with the old trailing LoadMoreItem removed, then the
                // new page is appended, so the list grows page by page.
                val presentList = state.displayItems
                    .filterNot { it is LoadMoreItem }.toMutableList()
                presentList.addAll(fundraiserSuccessModels)
                val nextTokenNotEmptyNorNull = nextToken.isNullOrEmpty().not()
                // For example, a token with 10 new rows appends the marker again; an empty page
                // appends no marker even if it has a token, which makes later LoadMore intents do
                // nothing.
                if (nextTokenNotEmptyNorNull && fundraiserSuccessModels.isNotEmpty()) presentList.add(LoadMoreItem.INSTANCE)
                updateState {
                    // keep only the first row for each key
                    val set = mutableSetOf<String>()
                    val list = mutableListOf<LabelSource>()
                    // Each row is keyed by its text, and earlier rows are added first, so an
                    // earlier page's row wins over a later row with the same text.
                    for (d in presentList) {
                        if (set.add(d.text))list += d
                    }
                    // The empty check uses the list before de-duplication. De-duplicating a
                    // non-empty list keeps at least one row, so the outcome is the same.
                    copy(
                        displayItems = list,
                        displayState = if(presentList.isEmpty()) State.DisplayState.EmptyState else State.DisplayState.ContentState
                    )
                }
            }

            is CampaignFundraiserError -> {
                isLoadingMore = false
                // on the first page switch the display state, otherwise only drop the load-more row
                if (isFirstPage) {
                    updateState { copy(displayState = State.DisplayState.ErrorState) }
                } else {
                    // Later-page failure: loaded rows stay, but without the trailing marker
                    // LoadMore ignores further intents until a Refresh.
                    val presentList = state.displayItems.filterNot { it is LoadMoreItem }.toMutableList()
                    updateState { copy(displayItems = presentList) }
                }
            }
        }
    }

    override fun handleIntent(intent: ViewIntent) {
        when (intent) {
            ViewIntent.BackClicked -> sendEffect(ViewEffect.NavigateBack)
            ViewIntent.Refresh -> {
                // Resets paging so the next result is treated as a first page again.
                isLoadingMore = false
                isFirstPage = true
                nextToken = null

                // Rows must be cleared because results are appended to the current displayItems
                // rather than replacing them.
                updateState {
                    copy(
                        displayItems = emptyList(),
                    )
                }
                viewModelScope.launch { FundraiserCountAndListLoader(this@FundraiserListViewModel).load() }
            }
            ViewIntent.LoadMore -> {
                // Acts only when the list ends with the marker, that is, when the last page had a
                // token and at least one row.
                if (state.displayItems.last() is LoadMoreItem) {
                    if (!isLoadingMore) {
                        isLoadingMore = true
                        viewModelScope.launch { NextFundraiserListLoader(this@FundraiserListViewModel).load() }
                    }
                }
            }
            is ViewIntent.ViewCreated -> {
                // campaignParentTitle is later read when rows are built from each page.
                campaignId = intent.campaignId
                campaignParentTitle = intent.campaignParentTitle

                updateState {
                    copy(
                        displayItems = emptyList(),
                    )
                }
                viewModelScope.launch { FundraiserCountAndListLoader(this@FundraiserListViewModel).load() }
            }
            is ViewIntent.OnRowClicked -> sendEffect(ViewEffect.OpenCampaignDetail(intent.fundraiserCampaignId, intent.position))

            ViewIntent.BackClicked -> sendEffect(ViewEffect.NavigateBack)
        }
    }
}
