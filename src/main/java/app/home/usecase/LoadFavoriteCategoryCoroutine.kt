/*
 * Loads the category list for a favorite-category section. On success it sends nothing itself: it
 * builds a GetCategoryFavoriteCampaign request and launches loadFavoriteCategoryCampaign for it.
 * On an empty result or an error it sends one UpdateCategoryFavoriteSection whose display state is
 * Error.
 */
package app.home.usecase

import app.doa.CategoryFavoriteItemViewModel
import app.doa.CategoryFavoriteItemViewModel.FavoriteDisplayState.Error
import app.home.usecase.HomeSectionsViewModel.HomeUpdate
import app.home.usecase.HomeSectionsViewModel.SectionRequest
import app.network.result.ApiState
import campaign.interactor.GetUrlDataInteractor
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

internal class LoadFavoriteCategoryCoroutine(
    private val favoriteRequest: SectionRequest.GetCategoryFavoriteSection,
    private val repository: HomeSectionsViewModel,
    private val collector: ProducerScope<HomeUpdate>,
) {
    suspend fun load() {
        val response = repository.getHomeCategoriesByUrl.executeInContext(
            GetUrlDataInteractor.GetUrlDataParams(
                url = favoriteRequest.endPoint
            )
        )
        when (response) {
            is ApiState.SuccessState.DataState -> {
                // selectedCategoryIndex 0 selects the first fetched category. Since DataState
                // reached this branch, that category is assumed to exist.
                val getCategoryFavoriteCampaign = SectionRequest.GetCategoryFavoriteCampaign(
                    id = favoriteRequest.id,
                    title = favoriteRequest.title,
                    subtitle = favoriteRequest.subtitle,
                    categories = response.data,
                    selectedCategoryIndex = 0
                )
                // The follow-up runs as a new child of the producer on the IO dispatcher, so load
                // returns without waiting for it. The producer stays open until that child
                // finishes.
                collector.launch(repository.ioDispatcher) {
                    loadFavoriteCategoryCampaign(getCategoryFavoriteCampaign, repository, collector)
                }
            }

            is ApiState.SuccessState.EmptyState -> {
                // An empty category list is reported as Error, not as an empty section.
                val item = CategoryFavoriteItemViewModel(
                    id = favoriteRequest.id,
                    title = favoriteRequest.title,
                    subtitle = favoriteRequest.subtitle,
                    displayState = Error
                )
                collector.send(HomeUpdate.UpdateCategoryFavoriteSection(item))
            }

            is ApiState.ErrorState -> {
                // This builds the same Error item as the EmptyState branch, so both outcomes look
                // identical downstream.
                val item = CategoryFavoriteItemViewModel(
                    id = favoriteRequest.id,
                    title = favoriteRequest.title,
                    subtitle = favoriteRequest.subtitle,
                    displayState = Error
                )
                collector.send(HomeUpdate.UpdateCategoryFavoriteSection(item))
            }
        }
    }
}
