/*
 * Drives the zakat screen as an MVI view model. The view sends ZakatIntent values through
 * handleIntent, which either loads campaign pages into State or emits one-shot ZakatEffect values
 * for navigation. Search, distribute, calculator and resume also log an analytics event first.
 * Campaign loads run in viewModelScope and append each new page to the items already in state, so
 * the list grows across load-more calls. pageIndex is the cursor shared by loadMoreCampaigns and
 * loadCampaigns.
 */
package com.alvitec.android.zakat.main

import app.analytics5.DualAnalyticsTracker
import app.analytics5.TrackedEvent
import androidx.lifecycle.viewModelScope
import com.alvitec.android.campaign.api.model.CampaignDetailIntentParam
import filter.HomeCampaignFilter
import campaign.interactor.GetCampaignsInteractor
import kotlinx.coroutines.launch
import mvi.MviViewModel
import app.network.result.ApiState
import app.zakat.campaign.CampaignFromType
import app.zakat.campaign.toUiModel

class ZakatViewModel(
    private val getCampaigns: GetCampaignsInteractor,
    private val trackZakat: DualAnalyticsTracker
) : MviViewModel<ZakatViewModel.ZakatIntent, ZakatViewModel.State, ZakatViewModel.ZakatEffect>(State()) {

    /**
     * Page offset sent as HomeCampaignFilter.offset. It starts at 0, rises by one per load-more,
     * and is not reset by retry or view creation.
     */
    private var pageIndex = 0

    sealed class ZakatIntent {
        data object ViewCreated : ZakatIntent()
        data class ViewResumed(val activityName: String) : ZakatIntent()
        data object RetryCampaigns : ZakatIntent()
        data object LoadMoreCampaigns : ZakatIntent()
        data object BackClicked : ZakatIntent()
        data object SearchClicked : ZakatIntent()
        data object DistributeClicked : ZakatIntent()
        data object CalculatorClicked : ZakatIntent()
        data class GoToCampaign(
            val campaignId: String,
            val order: Int,
            val campaignFromType: CampaignFromType
        ) : ZakatIntent()
    }

    sealed class ZakatEffect {
        data object GoToSearch : ZakatEffect()
        data object GoToCalculator : ZakatEffect()
        data object OnBackPressed : ZakatEffect()
        data object ShowAlleLor : ZakatEffect()
        data class GoToCampaign(val campaignParam: CampaignDetailIntentParam.ZakatMain) : ZakatEffect()
    }

    /**
     * Starts in Loading with no items.
     */
    data class State(
        val campaignDisplayState: CampaignDisplayState = CampaignDisplayState.Loading,
        val campaignDisplayItems: List<ZakatListItem> = emptyList()
    ) {
        sealed class CampaignDisplayState {
            data object Loading : CampaignDisplayState()
            data object Error : CampaignDisplayState()
            data object Empty : CampaignDisplayState()
            data object Success : CampaignDisplayState()
        }
    }

    override fun handleIntent(intent: ZakatIntent) {
        when (intent) {
            is ZakatIntent.ViewCreated -> {
                // Initial load, launched in viewModelScope so it is cancelled along with the view
                // model.
                viewModelScope.launch {
                    loadCampaigns()
                }
            }

            is ZakatIntent.ViewResumed -> {
                trackZakat.run(TrackedEvent.EnterScreen(intent.activityName))
            }

            is ZakatIntent.RetryCampaigns -> {
                viewModelScope.launch {
                    loadCampaigns()
                }
            }

            is ZakatIntent.LoadMoreCampaigns -> {
                viewModelScope.launch {
                    loadMoreCampaigns()
                }
            }


            ZakatIntent.BackClicked -> sendEffect(ZakatEffect.OnBackPressed)
            ZakatIntent.SearchClicked -> {
                trackZakat.run(TrackedEvent.SearchBarClicked)
                sendEffect(ZakatEffect.GoToSearch)
            }

            ZakatIntent.DistributeClicked -> {
                trackZakat.run(TrackedEvent.DistributeClicked)
                sendEffect(ZakatEffect.ShowAlleLor)
            }

            ZakatIntent.CalculatorClicked -> {
                trackZakat.run(TrackedEvent.CalculatorClicked)
                sendEffect(ZakatEffect.GoToCalculator)
            }

            is ZakatIntent.GoToCampaign -> {
                // Source label forwarded to the campaign detail screen. The when is exhaustive
                // over CampaignFromType, so any new enum value needs its own label here.
                val zakatFrom = when (intent.campaignFromType) {
                    CampaignFromType.NORMAL -> "buttonzakat"
                    CampaignFromType.FEATURED -> "Featured - buttonzakat"
                }
                sendEffect(
                    ZakatEffect.GoToCampaign(
                        CampaignDetailIntentParam.ZakatMain(
                            intent.campaignId,
                            intent.order,
                            zakatFrom
                        )
                    )
                )
            }
        }
    }

    /**
     * Advances the offset before loading, so the request asks for the next page. The offset stays
     * advanced even if that load ends in Empty or Error.
     */
    private suspend fun loadMoreCampaigns() {
        pageIndex++
        loadCampaigns()
    }

    private suspend fun loadCampaigns() {
        // Starts from the items already shown, so the new page is appended rather than replacing
        // the list.
        val campaigns = state.campaignDisplayItems.toMutableList()
        val params = HomeCampaignFilter(
            offset = pageIndex,
            categoryId = ZAKAT_CATEGORY_ID,
            type = HomeCampaignFilter.FilterType.ZAKAT
        )
        when (val result = getCampaigns.executeCatching(params)) {
            is ApiState.SuccessState.DataState -> {
                // Only the first element of each page is passed true by toUiModel. Duplicates by
                // id within the page are then dropped.
                val zakatItems = result.data
                    .mapIndexed { index, campaign ->
                        ZakatListItem.CampaignItem(campaign = campaign.toUiModel(index == 0))
                    }
                    .distinctBy { it.campaign.id }

                campaigns.addAll(zakatItems)
                // filterIsInstance removes the previous LoadMoreItem, and distinctBy keeps the
                // first occurrence, so a campaign already shown wins over the same id on a later
                // page.
                val distinctCampaigns = campaigns
                    .filterIsInstance<ZakatListItem.CampaignItem>()
                    .distinctBy { it.campaign.id }
                // Size is counted after merging and removing duplicates. With 20 campaigns a
                // trailing LoadMoreItem is added, with 17 it is not, and an empty merged list
                // (size 0) also gets one.
                val campaignItems = distinctCampaigns.toMutableList<ZakatListItem>()
                // A full page means more campaigns may follow
                if (campaignItems.size % CAMPAIGN_PAGE_SIZE == 0) campaignItems.add(ZakatListItem.LoadMoreItem)

                updateState {
                    copy(
                        campaignDisplayState = State.CampaignDisplayState.Success,
                        campaignDisplayItems = campaignItems
                    )
                }
            }

            is ApiState.SuccessState.EmptyState -> {
                // Only the display state changes here, so items from earlier pages remain in
                // campaignDisplayItems.
                updateState { copy(campaignDisplayState = State.CampaignDisplayState.Empty) }
            }

            is ApiState.ErrorState -> {
                updateState { copy(campaignDisplayState = State.CampaignDisplayState.Error) }
            }
        }
    }

    companion object {
        private const val ZAKAT_CATEGORY_ID = "27"
        private const val CAMPAIGN_PAGE_SIZE = 10
    }
}
