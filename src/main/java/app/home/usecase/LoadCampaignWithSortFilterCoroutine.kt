/*
 * Builds the query URL for a sortable, filterable campaign section, fetches it and sends one
 * UpdateCampaignSortFilterSection. The search request's offset, org_status and sort values are
 * written into the endpoint. The item also keeps the raw endpoint and the chosen filter and sort,
 * so later requests can rebuild the URL.
 */
package app.home.usecase

import android.net.Uri
import app.doa.CampaignSortFilterItemViewModel
import app.doa.CampaignSortFilterItemViewModel.CampaignDisplayState.Content
import app.doa.CampaignSortFilterItemViewModel.CampaignDisplayState.Empty
import app.doa.CampaignSortFilterItemViewModel.CampaignDisplayState.Error
import app.doa.CampaignSortFilterItemViewModel.LoadMoreState.Show
import app.home.usecase.HomeSectionsViewModel.HomeUpdate
import app.home.usecase.HomeSectionsViewModel.SectionRequest
import app.network.result.ApiState
import campaign.interactor.GetCampaignByUrlInteractor
import kotlinx.coroutines.channels.ProducerScope
import ui.util.replaceQueryParameter

internal class LoadCampaignWithSortFilterCoroutine(
    private val sortFilterRequest: SectionRequest.GetCampaignSortFilterSection,
    private val repository: HomeSectionsViewModel,
    private val collector: ProducerScope<HomeUpdate>
) {
    suspend fun load() {
        val searchRequest = sortFilterRequest.searchRequest
        val uri = Uri.parse(sortFilterRequest.endPoint)
        // The offset is always applied. org_status and sort are applied only when non-null: with
        // orgStatus null and sort "newest", only offset and sort are passed to
        // replaceQueryParameter, and any org_status already in the endpoint stays as it is.
        val updatedUri = uri
            .replaceQueryParameter("offset", searchRequest.offset.toString())
            .let { searchRequest.orgStatus?.let { status -> it.replaceQueryParameter("org_status", status) } ?: it }
            .let { searchRequest.sort?.let { sortValue -> it.replaceQueryParameter("sort", sortValue) } ?: it }
        val response = repository.getHomeCampaignsByUrl.executeCatching(
            GetCampaignByUrlInteractor.GetCampaignByUrlParams(
                updatedUri.toString()
            )
        )

        val displayState = when (response) {
            is ApiState.SuccessState.DataState -> {
                // Unlike the plain campaign loader, an empty list or EmptyState shows Empty, and
                // only ErrorState shows Error.
                if (response.data.isEmpty()) Empty else Content(response.data)
            }

            is ApiState.SuccessState.EmptyState -> Empty
            is ApiState.ErrorState -> Error
        }

        // The original endpoint is stored, not the rewritten one, so the next page starts again
        // from the base URL. Null filter or sort values are stored as empty strings.
        val item = CampaignSortFilterItemViewModel(
            id = sortFilterRequest.id,
            title = sortFilterRequest.title,
            subtitle = sortFilterRequest.subtitle,
            endPoint = sortFilterRequest.endPoint,
            filterQueries = searchRequest.orgStatus.orEmpty(),
            sortQueries = searchRequest.sort.orEmpty(),
            displayState = displayState,
            loadMoreState = Show
        )
        collector.send(HomeUpdate.UpdateCampaignSortFilterSection(item))
    }
}
