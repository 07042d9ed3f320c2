/*
 * Drives the explore screen's campaign list as an MVI view model. handleIntent turns each intent
 * into a state update, a one-shot effect or a campaign fetch. Category, sort and filter choices
 * live in ExploreState, and each change restarts from the first page through fetchCampaigns, which
 * cancels the fetch in flight. getCampaigns builds a HomeCampaignFilter from the choices, offsets
 * it by the campaigns already shown, and merges the result into the displayed items, adding a
 * load-more row after full pages. LoadMore relaunches getCampaigns for the next page with the
 * selection kept in state.
 */
package com.alvitec.android.explore.view

import app.analytics.events.TrackEnterScreen
import androidx.lifecycle.viewModelScope
import campaign.interactor.GetCampaignsInteractor
import campaignsource.CampaignFromType
import filter.HomeCampaignFilter
import com.alvitec.android.campaign.api.model.CampaignDetailIntentParam
import com.alvitec.android.explore.basic.BasicDonationParam
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import mvi.MviViewModel
import app.common.resource.StringResources
import app.network.result.ApiState
import app.zakat.campaign.toUiModel

/**
 * Starts from ExploreState's defaults. getCampaigns loads the campaign pages, and trackExplore
 * records a screen entry on ViewCreated.
 */
class ExploreViewModel(
    val getCampaigns: GetCampaignsInteractor,
    val trackExplore: TrackEnterScreen,
    val resourceProvider: StringResources
) : MviViewModel<ExploreViewModel.ExploreIntent, ExploreViewModel.ExploreState, ExploreViewModel.ExploreEffect>(ExploreState()) {

    /**
     * Zero while the first page of a selection is loading. fetchCampaigns resets it and LoadMore
     * increments it.
     */
    var page = 0

    /**
     * The latest launched fetch, kept so that the next fetchCampaigns can cancel it.
     */
    private var fetchJob: Job? = null

    /**
     * Every call cancels the fetch an earlier call launched, so only the latest selection is shown.
     */
    fun fetchCampaigns(categoryId: String?, sortOption: String?, filterOptions: List<String>) {
        page = 0
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            getCampaigns(categoryId, sortOption, filterOptions)
        }
    }

    /**
     * Fetches page [page] of the chosen campaigns and shows it: the first page replaces the list (Loading, then Ready,
     * Empty or Failed), a later one is appended after the campaigns shown. A full page ends with the load-more row.
     */
    private suspend fun getCampaigns(categoryId: String?, sortOption: String?, filterOptions: List<String>) {
        // Later pages build on the campaign rows already shown, leaving out the load-more row, so
        // their count is the next offset; for example, 10 shown campaigns give offset 10.
        val shown = if (page == 0) emptyList() else state.campaignDisplayItems.filterIsInstance<ExploreItem.CampaignItem>()
        // Clearing the items on the first page means a new selection never shows the previous
        // selection's rows while it loads.
        if (page == 0) updateState { copy(campaignDisplayState = ExploreState.CampaignDisplayState.Loading, campaignDisplayItems = emptyList()) }
        // Only whether page is zero matters here; the offset comes from the shown count, not from
        // page times PAGE_SIZE.
        val filter = campaignFilter(categoryId, sortOption, filterOptions).copy(offset = shown.size)
        // ensureActive throws if this fetch was cancelled while the request ran, so a superseded
        // selection's result never reaches state.
        when (val result = getCampaigns.executeCatching(filter).also { currentCoroutineContext().ensureActive() }) {
            is ApiState.SuccessState.DataState -> {
                // Only the first campaign of the first page is built with true. distinctBy keeps
                // the first item for each id, so a campaign already shown wins over a repeat in
                // the new page.
                val campaigns = (shown + result.data.mapIndexed { index, campaign ->
                    ExploreItem.CampaignItem(campaign.toUiModel(page == 0 && index == 0))
                }).distinctBy { it.campaign.id }
                val items = campaigns.toMutableList<ExploreItem>()
                // The row is added only when this page added campaigns and the total is a multiple
                // of PAGE_SIZE. A first page of 10 adds it, a second page of 7 gives 17 and no
                // row, and a second page of 10 with 2 repeats gives 18 and no row.
                if (campaigns.size > shown.size && campaigns.size % PAGE_SIZE == 0) items.add(ExploreItem.LoadMoreItem)
                // The state is Empty only when there are no items at all; a later page with no new
                // campaigns keeps Ready, with the old rows and no load-more row.
                updateState { copy(campaignDisplayState = if (items.isEmpty()) ExploreState.CampaignDisplayState.Empty else ExploreState.CampaignDisplayState.Ready, campaignDisplayItems = items) }
            }
            else -> updateState {
                // When a later page fails, the shown campaigns stay with the display state
                // unchanged and the load-more row is dropped. On the first page an error gives
                // Failed, and any other non-data result gives Empty.
                when {
                    shown.isNotEmpty() -> copy(campaignDisplayItems = shown)
                    result is ApiState.ErrorState -> copy(campaignDisplayState = ExploreState.CampaignDisplayState.Failed)
                    else -> copy(campaignDisplayState = ExploreState.CampaignDisplayState.Empty)
                }
            }
        }
    }

    /** Empty values mean that nothing is chosen, as in the campaign list's query. */
    private fun campaignFilter(categoryId: String?, sortOption: String?, filterOptions: List<String>) =
        HomeCampaignFilter(
            categoryId = categoryId?.takeIf { it.isNotEmpty() },
            sort = sortOption?.takeIf { it.isNotEmpty() },
            orgStatus = filterOptions.joinToString(",").takeIf { it.isNotEmpty() }
        )

    /**
     * Each intent is handled synchronously; fetches run in viewModelScope and report back through
     * updateState.
     */
    override fun handleIntent(intent: ExploreIntent) {
        when (intent) {
            is ExploreIntent.ViewCreated -> {
                val param = intent.param
                // "0" and empty ids mean that no category is selected
                val selectedCategoryId = param.categoryId.takeIf { it != "0" && !it.isNullOrEmpty() }
                // Tracked each time ViewCreated arrives, with param.exploreFrom.
                trackExplore.track(TrackEnterScreen.EnterScreen(param.exploreFrom))
                // The launch's category name (the donation title when none), sort and filters.
                updateState { SetDonationDetailsState(this@ExploreViewModel, intent, selectedCategoryId.orEmpty())(this) }
                // The fetch gets the normalized id, as state keeps it.
                fetchCampaigns(selectedCategoryId, param.sortOption, param.filterOptions)
            }

            ExploreIntent.LoadMore -> {
                // LoadMore neither resets page nor cancels the running fetch. It stores its job so
                // that a later fetchCampaigns cancels it, and it reads the current selection from
                // state.
                page++
                fetchJob = viewModelScope.launch {
                    getCampaigns(
                        state.selectedCategoryId,
                        state.selectedSortOption,
                        state.selectedFilterOptions
                    )
                }
            }

            is ExploreIntent.CategoryOptionSelected -> {
                val categoryId = intent.selectedCategoryId
                // A null id ignores the intent, while "0" or an empty id clears the category.
                // Choosing the category already selected changes nothing, not even the stored
                // name, and starts no fetch.
                if (categoryId != null) {
                    val selectedCategoryId = categoryId.takeIf { it != "0" && !it.isNullOrEmpty() }
                    if (selectedCategoryId != state.selectedCategoryId) {
                        updateState {
                            copy(
                                selectedCategoryId = selectedCategoryId,
                                selectedCategoryName = intent.selectedCategoryName.orEmpty()
                            )
                        }
                        fetchCampaigns(
                            selectedCategoryId,
                            state.selectedSortOption,
                            state.selectedFilterOptions
                        )
                    }
                }
            }

            is ExploreIntent.SortOptionSelected -> {
                // Choosing the already selected sort option clears it
                val selectedSortOption = if (intent.isCurrentlySelected) "" else intent.sortOption
                // The description is cleared together with the option, so state never keeps a
                // description for a cleared sort.
                val selectedSortOptionDesc = if (intent.isCurrentlySelected) "" else intent.sortOptionDesc
                updateState {
                    copy(
                        selectedSortOption = selectedSortOption,
                        selectedSortOptionDesc = selectedSortOptionDesc
                    )
                }
                // The local value is passed, so the fetch uses the new sort however updateState
                // applies the copy.
                fetchCampaigns(state.selectedCategoryId, selectedSortOption, state.selectedFilterOptions)
            }

            is ExploreIntent.FilterOptionSelected -> {
                val filterOptions = intent.filterOptions
                updateState {
                    copy(
                        selectedFilterOptions = filterOptions,
                        selectedFilterOptionsDesc = intent.filterOptionsDesc
                    )
                }
                // As with sort, the new list is passed directly; an empty list leaves orgStatus
                // null in the filter.
                fetchCampaigns(state.selectedCategoryId, state.selectedSortOption, filterOptions)
            }

            ExploreIntent.BackClicked -> {
                // BackClicked only navigates back, and RefreshCampaigns is the intent that refetches.
                sendEffect(ExploreEffect.NavigateBack)
            }

            ExploreIntent.RefreshCampaigns -> {
                // Restarts from the first page with the current selection, replacing the list.
                fetchCampaigns(
                    state.selectedCategoryId,
                    state.selectedSortOption,
                    state.selectedFilterOptions
                )
            }

            is ExploreIntent.GoToCampaign -> {
                // The third argument labels where the campaign was opened from, giving featured
                // rows and the plain explore list different labels.
                val campaign = CampaignDetailIntentParam.ZakatMain(
                    intent.campaignId,
                    intent.order,
                    when (intent.campaignFromType) {
                        CampaignFromType.FEATURED -> "Featured - explore"
                        CampaignFromType.EXPLORE_CAMPAIGN -> "explore"
                    }
                )
                sendEffect(ExploreEffect.GoToCampaign(campaign))
            }

            ExploreIntent.ShowCategories -> {
                sendEffect(ExploreEffect.OpenSearch)
            }

            ExploreIntent.ShowSorts -> {
                sendEffect(ExploreEffect.OpenSort)
            }

            ExploreIntent.ShowFilters -> {
                sendEffect(ExploreEffect.OpenFilter)
            }
        }
    }

    /**
     * Inputs from the screen, each consumed once by handleIntent.
     */
    sealed class ExploreIntent {
        data class ViewCreated(val param: BasicDonationParam) : ExploreIntent()

        data object LoadMore : ExploreIntent()

        data object BackClicked : ExploreIntent()

        data object RefreshCampaigns : ExploreIntent()

        data class GoToCampaign(
            val campaignId: String,
            val order: Int,
            val campaignFromType: CampaignFromType
        ) : ExploreIntent()

        data class CategoryOptionSelected(
            val selectedCategoryId: String?,
            val selectedCategoryName: String?
        ) : ExploreIntent()

        data class SortOptionSelected(
            val sortOption: String,
            val sortOptionDesc: String,
            val isCurrentlySelected: Boolean
        ) : ExploreIntent()

        data class FilterOptionSelected(
            val filterOptions: List<String>,
            val filterOptionsDesc: List<String>
        ) : ExploreIntent()

        data object ShowCategories : ExploreIntent()

        data object ShowSorts : ExploreIntent()

        data object ShowFilters : ExploreIntent()
    }

    /**
     * One-shot navigation events sent through sendEffect rather than kept in state.
     */
    sealed class ExploreEffect {
        data object NavigateBack : ExploreEffect()

        data object OpenSearch : ExploreEffect()

        data object OpenFilter : ExploreEffect()

        data object OpenSort : ExploreEffect()

        data class GoToCampaign(val campaignParam: CampaignDetailIntentParam) : ExploreEffect()
    }

    /**
     * Before the first fetch the display state reads Failed. selectedCategoryId is null when no
     * category is chosen, while sort and filters use empty values for none.
     */
    data class ExploreState(
        val campaignDisplayState: CampaignDisplayState = CampaignDisplayState.Failed,
        val campaignDisplayItems: List<ExploreItem> = emptyList(),
        val selectedCategoryId: String? = null,
        val selectedCategoryName: String = "",
        val selectedSortOption: String = "",
        val selectedSortOptionDesc: String = "",
        val selectedFilterOptions: List<String> = emptyList(),
        val selectedFilterOptionsDesc: List<String> = emptyList()
    ) {
        sealed class CampaignDisplayState {
            data object Loading : CampaignDisplayState()

            data object Empty : CampaignDisplayState()

            data object Failed : CampaignDisplayState()

            data object Ready : CampaignDisplayState()
        }
    }

    companion object {
        /**
         * The page length the load-more check assumes: a total that is a multiple of it counts as
         * a full last page.
         */
        private const val PAGE_SIZE = 10
    }
}
