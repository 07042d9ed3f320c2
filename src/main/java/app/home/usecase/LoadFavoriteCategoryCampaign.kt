/*
 * Refreshes one favourite-category section of the home feed in two steps: it first emits the
 * section with its campaigns marked as loading, then fetches the selected category's campaigns and
 * emits the same section again with either the mapped campaigns or an error state. The request URL
 * is the category's urlTo with the featured_limit and userpage query parameters set, while the
 * load-more link keeps the unmodified urlTo. Both updates go through the same producer scope, so
 * the collector always sees the loading emission before the result.
 */
package app.home.usecase

import android.net.Uri
import app.doa.CampaignItemViewModel
import app.doa.CategoryFavoriteItemViewModel
import app.home.ui.CampaignMapper
import app.network.result.ApiState
import campaign.interactor.GetCampaignByUrlInteractor
import kotlinx.coroutines.channels.ProducerScope
import ui.util.replaceQueryParameter

internal suspend fun loadFavoriteCategoryCampaign(
    state: HomeSectionsViewModel.SectionRequest.GetCategoryFavoriteCampaign,
    viewModel: HomeSectionsViewModel,
    collector: ProducerScope<HomeSectionsViewModel.HomeUpdate>
) {
    val categories = state.categories
    val selectedCategoryIndex = state.selectedCategoryIndex
    // selectedCategoryIndex must be a valid index into categories; an out-of-range value throws
    // here, before anything is emitted.
    val favoriteUrl = categories[selectedCategoryIndex].urlTo

    val campaignUrl = Uri.parse(favoriteUrl)
        .replaceQueryParameter("featured_limit", "3")
        .replaceQueryParameter(
            "userpage",
            "kategori"
        )
        .toString()

    // Emitted before the network call so the section shows its category tabs with a loading
    // placeholder while the fetch suspends.
    collector.send(HomeSectionsViewModel.HomeUpdate.UpdateCategoryFavoriteSection(CategoryFavoriteItemViewModel(
        id = state.id,
        title = state.title,
        subtitle = state.subtitle,
        displayState = CategoryFavoriteItemViewModel.FavoriteDisplayState.Content(
            categories = categories,
            campaignsState = CampaignItemViewModel.DisplayState.Loading,
            selectedCategoryIndex = selectedCategoryIndex
        )
    )))

    when(val result = viewModel.getHomeCampaignsByUrl.executeCatching(
        GetCampaignByUrlInteractor.GetCampaignByUrlParams(
            baseUrl = campaignUrl
        )
    )) {
        is ApiState.SuccessState.DataState -> {
            val campaigns = result.data.map {
                CampaignMapper.toCampaignModel(it, false)
            }

            // loadMoreUrl is favoriteUrl rather than campaignUrl, so a later page request starts
            // from the category URL without the featured_limit and userpage overrides.
            collector.send(HomeSectionsViewModel.HomeUpdate.UpdateCategoryFavoriteSection(CategoryFavoriteItemViewModel(
                id = state.id,
                title = state.title,
                subtitle = state.subtitle,
                displayState = CategoryFavoriteItemViewModel.FavoriteDisplayState.Content(
                    categories = categories,
                    campaignsState = CampaignItemViewModel.DisplayState.Content(
                        campaigns = campaigns,
                        loadMoreUrl = favoriteUrl
                    ),
                    selectedCategoryIndex = selectedCategoryIndex
                )
            )))
        }

        is ApiState.SuccessState.EmptyState, is ApiState.ErrorState -> {
            // An empty result is shown the same way as a failed call: the categories stay
            // selectable and only the campaign area switches to Error.
            collector.send(HomeSectionsViewModel.HomeUpdate.UpdateCategoryFavoriteSection(CategoryFavoriteItemViewModel(
                id = state.id,
                title = state.title,
                subtitle = state.subtitle,
                displayState = CategoryFavoriteItemViewModel.FavoriteDisplayState.Content(
                    categories = categories,
                    campaignsState = CampaignItemViewModel.DisplayState.Error,
                    selectedCategoryIndex = selectedCategoryIndex
                )
            )))
        }
    }
}
