/*
 * Fetches the campaigns at a section's endpoint, maps each one to a UI model and sends a single
 * UpdateCampaignSection. The request's id, title and subtitle carry over unchanged.
 */
package app.home.usecase

import app.doa.CampaignItemViewModel
import app.home.ui.CampaignMapper
import app.home.usecase.HomeSectionsViewModel.HomeUpdate
import app.home.usecase.HomeSectionsViewModel.SectionRequest
import app.network.result.ApiState
import campaign.interactor.GetCampaignByUrlInteractor
import kotlinx.coroutines.channels.ProducerScope

internal class LoadCampaignCoroutine(
    private val campaignRequest: SectionRequest.GetCampaignSection,
    private val repository: HomeSectionsViewModel,
    private val collector: ProducerScope<HomeUpdate>,
) {
    suspend fun load() {
        val url = campaignRequest.endPoint
        // The endpoint is passed through unmodified, with no offset or sort parameters.
        val response = repository.getHomeCampaignsByUrl
            .executeCatching(GetCampaignByUrlInteractor.GetCampaignByUrlParams(url))

        val displayState = when (response) {
            is ApiState.SuccessState.DataState -> {
                val campaignContent = response.data.map {
                    // Every campaign is mapped with isUrgent set to false, whatever the source
                    // data holds.
                    CampaignMapper.toCampaignModel(
                        campaignItemModel = it,
                        isUrgent = false
                    )
                }
                // The same URL that was fetched is stored as loadMoreUrl, for later loads of this
                // section.
                CampaignItemViewModel.DisplayState.Content(
                    campaigns = campaignContent,
                    loadMoreUrl = url
                )
            }

            is ApiState.SuccessState.EmptyState -> CampaignItemViewModel.DisplayState.Error
            is ApiState.ErrorState -> CampaignItemViewModel.DisplayState.Error
        }

        val item = CampaignItemViewModel(
            id = campaignRequest.id,
            title = campaignRequest.title,
            subtitle = campaignRequest.subtitle,
            displayState = displayState
        )
        // Exactly one update is sent per load, whichever branch produced the display state.
        collector.send(HomeUpdate.UpdateCampaignSection(item))
    }
}
