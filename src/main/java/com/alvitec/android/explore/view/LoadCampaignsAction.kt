/*
 * Starts a fresh campaign query and shows its first page. It marks the campaigns display as
 * loading, resets the view model's shared page offset to zero, and asks the view model's use case
 * for one page, sending blank search, location and category values as null. A data result replaces
 * the displayed entities with the mapped campaigns; empty and error results change only the
 * display state. LoadMoreCampaignsAction advances the offset that this reset sets to zero.
 */
package com.alvitec.android.explore.view

import com.alvitec.android.explore.view.ExploreDonationViewModel.ExploreState
import filter.HomeCampaignFilter
import app.network.result.ApiState
import mapper.toCampaignCard

class LoadCampaignsAction(
    private val viewModel: ExploreDonationViewModel,
    private val searchQuery: String?,
    private val location: String?,
    private val categories: List<String>
) {
    suspend fun loadCampaigns() {
        viewModel.updateState { copy(displayCampaigns = ExploreState.DisplayState.Loading) }
        var currentEntities = mutableListOf<ExploreEntity>()
        // Resetting the offset makes the new query start at the first page instead of continuing
        // the previous query's paging.
        viewModel.fetchCampaigns = 0

        // Categories are joined with commas, so ["a", "b"] becomes "a,b", and an empty list gives
        // "", which is sent as null.
        val campaign = viewModel.getCampaignsUseCase(
            HomeCampaignFilter(
                offset = viewModel.fetchCampaigns,
                search = searchQuery?.takeIf { it.isNotEmpty() },
                categoryId = categories.joinToString(",").takeIf { it.isNotEmpty() },
                location = location?.takeIf { it.isNotEmpty() },
                type = HomeCampaignFilter.FilterType.CATEGORY,
                limit = viewModel.rowsCampaigns
            )
        )

        when (campaign) {
            is ApiState.SuccessState.DataState -> {
                // Only index 0 is flagged as first, and distinctBy keeps the first campaign seen
                // for each id.
                val campaignsList = campaign.data.mapIndexed { index, campaign ->
                    ExploreEntity.Campaign(
                        campaign.toCampaignCard(
                            isFirst = index == 0
                        )
                    )
                }.distinctBy { it.campaign.campaignId }

                currentEntities.addAll(campaignsList)
                // Only the new query's first page is shown, deduplicated by id. With rowsCampaigns 10,
                // a page of 10 campaigns gets a footer and one of 7 does not.
                currentEntities = currentEntities
                    .filterIsInstance<ExploreEntity.Campaign>()
                    .distinctBy { it.campaign.campaignId }
                    .toMutableList<ExploreEntity>()

                // A full page means more campaigns may follow, so show the loading footer
                if (currentEntities.size % viewModel.rowsCampaigns == 0) currentEntities.add(
                    ExploreEntity.LoadingFooterCampaigns
                )

                val displayState =
                    if (currentEntities.isNotEmpty()) ExploreState.DisplayState.Ready else ExploreState.DisplayState.Empty

                // The entity list is replaced, not appended to, so entities from an earlier query
                // are dropped.
                viewModel.updateState {
                    copy(
                        displayCampaigns = displayState,
                        displayEntities = currentEntities
                    )
                }
            }

            is ApiState.SuccessState.EmptyState -> {

                // displayEntities is not touched here, so the previous query's entities stay in
                // state behind the Empty display.
                viewModel.updateState { copy(displayCampaigns = ExploreState.DisplayState.Empty) }
            }

            is ApiState.ErrorState -> {

                // As with the empty case, only the display state changes and the old entities
                // remain.
                viewModel.updateState { copy(displayCampaigns = ExploreState.DisplayState.Failed) }
            }
        }

    }
}
