/*
 * Loads the category list for a category-campaign section and sends exactly one
 * UpdateCategoryCampaignSection. The id, title and subtitle are copied from the request. The fetch
 * result only picks the display state.
 */
package app.home.usecase

import app.doa.CategoryCampaignItemViewModel
import app.home.usecase.HomeSectionsViewModel.HomeUpdate
import app.home.usecase.HomeSectionsViewModel.SectionRequest
import app.network.result.ApiState
import campaign.interactor.GetUrlDataInteractor
import kotlinx.coroutines.channels.ProducerScope

internal class LoadCampaignCategoryCoroutine(
    private val categoryRequest: SectionRequest.GetCategoryCampaignSection,
    private val repository: HomeSectionsViewModel,
    private val collector: ProducerScope<HomeUpdate>,
) {
    suspend fun load() {
        // The request's endpoint is used as given, with no query parameters added.
        val response = repository.getHomeCategoriesByUrl.executeInContext(
            GetUrlDataInteractor.GetUrlDataParams(
                url = categoryRequest.endPoint
            )
        )

        // An empty success is shown as Error, just like a failure, so the UI cannot tell the two
        // apart.
        val displayState = when (response) {
            is ApiState.SuccessState.DataState -> {
                CategoryCampaignItemViewModel.CategoryDisplayState.Content(response.data)
            }

            is ApiState.SuccessState.EmptyState -> CategoryCampaignItemViewModel.CategoryDisplayState.Error
            is ApiState.ErrorState -> CategoryCampaignItemViewModel.CategoryDisplayState.Error
        }

        // The item is built and sent in every outcome, so the section always gets a reply.
        val item = CategoryCampaignItemViewModel(
            id = categoryRequest.id,
            title = categoryRequest.title,
            subtitle = categoryRequest.subtitle,
            displayState = displayState
        )
        collector.send(HomeUpdate.UpdateCategoryCampaignSection(item))
    }
}
