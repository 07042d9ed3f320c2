/*
 * Loads the next page of a sortable, filterable campaign section and emits the section with that
 * page appended to the campaigns already shown. It builds the page URL from the section endpoint
 * plus the request's offset, organisation-status filter and sort, then calls the campaign-by-URL
 * interactor. The outcome becomes one CampaignSortFilterItemViewModel. Failed or empty responses
 * keep the existing list and hide the load-more control.
 */
package app.home.usecase

import android.net.Uri
import app.doa.CampaignSortFilterItemViewModel
import app.network.result.ApiState
import campaign.interactor.GetCampaignByUrlInteractor
import kotlinx.coroutines.channels.ProducerScope
import ui.util.replaceQueryParameter

internal suspend fun loadMoreWithSortFilter(
    state: HomeSectionsViewModel.SectionRequest.LoadMoreWithSortFilter,
    viewModel: HomeSectionsViewModel,
    collector: ProducerScope<HomeSectionsViewModel.HomeUpdate>
) {
    val filter = state.searchRequest
    // offset is always set, while org_status and sort are overridden only when the request carries
    // them, so otherwise any value already in endPoint stays as it is.
    val url = Uri.parse(state.endPoint)
        .replaceQueryParameter("offset", filter.offset.toString())
        .let {
            if (filter.orgStatus != null) {
                it.replaceQueryParameter("org_status", filter.orgStatus)
            } else {
                it
            }
        }
        .let {
            if (filter.sort != null) {
                it.replaceQueryParameter("sort", filter.sort)
            } else {
                it
            }
        }

    val campaignDisplayState = when(val result = viewModel.getHomeCampaignsByUrl.executeCatching(
        GetCampaignByUrlInteractor.GetCampaignByUrlParams(baseUrl = url.toString())
    )) {
        is ApiState.SuccessState.DataState -> {
            // The shown list is copied before appending: with 10 campaigns already shown and 5
            // returned, the new state holds 15, old ones first.
            val resultUpdated = state.campaigns.toMutableList()
            resultUpdated.addAll(result.data)

            CampaignSortFilterItemViewModel(
                id = state.id,
                title = state.title,
                subtitle = state.subtitle,
                endPoint = state.endPoint,
                filterQueries = filter.orgStatus ?: "",
                sortQueries = filter.sort ?: "",
                displayState = CampaignSortFilterItemViewModel.CampaignDisplayState.Content(
                    campaigns = resultUpdated
                ),
                loadMoreState = if (result.data.isNotEmpty()) {
                    // A successful call that returns no items hides load-more, which ends paging
                    // once the endpoint runs out.
                    CampaignSortFilterItemViewModel.LoadMoreState.Show
                } else {
                    CampaignSortFilterItemViewModel.LoadMoreState.Hide
                }
            )
        }

        is ApiState.SuccessState.EmptyState, is ApiState.ErrorState -> {
            CampaignSortFilterItemViewModel(
                id = state.id,
                title = state.title,
                subtitle = state.subtitle,
                endPoint = state.endPoint,
                filterQueries = filter.orgStatus ?: "",
                sortQueries = filter.sort ?: "",
                displayState = CampaignSortFilterItemViewModel.CampaignDisplayState.Content(
                    campaigns = state.campaigns
                ),
                loadMoreState = CampaignSortFilterItemViewModel.LoadMoreState.Hide
            )
        }
    }

    collector.send(HomeSectionsViewModel.HomeUpdate.UpdateCampaignSortFilterSection(campaignDisplayState))
}
