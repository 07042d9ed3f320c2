/*
 * Fetches the next page of the current query and appends it to the displayed entities. It drops
 * the loading footer, advances the view model's shared offset by one page, and builds the filter
 * from the view model's state rather than from constructor arguments. New campaigns are merged
 * with the existing ones and duplicates by id are dropped. On empty or error results the offset is
 * stepped back and the state is left unchanged.
 */
package com.alvitec.android.explore.view

import filter.HomeCampaignFilter
import app.network.result.ApiState
import mapper.toCampaignCard

class LoadMoreCampaignsAction(
    private val viewModel: ExploreDonationViewModel
) {
    suspend fun loadMoreCampaigns() {
        val filteredEntities =
            viewModel.state.displayEntities.filterNot { it is ExploreEntity.LoadingFooterCampaigns }
        var currentEntities = filteredEntities.toMutableList()
        // This count excludes the footer, so it can later show whether the page added any
        // campaign.
        val sizeOfInitialEntities = currentEntities.size
        // The offset moves before the request, for example from 10 to 20 with rowsCampaigns 10.
        viewModel.fetchCampaigns += viewModel.rowsCampaigns
        val campaign = viewModel.getCampaignsUseCase(
            HomeCampaignFilter(
                viewModel.fetchCampaigns,
                search = viewModel.state.selectedCategory?.takeIf { it.isNotEmpty() },
                categoryId = viewModel.state.selectedFilters
                    .joinToString(",").takeIf { it.isNotEmpty() },
                location = viewModel.state.selectedSort.takeIf { it.isNotEmpty() },
                type = HomeCampaignFilter.FilterType.CATEGORY,
                limit = viewModel.rowsCampaigns
            )
        )

        when (campaign) {
            is ApiState.SuccessState.DataState -> {
                val campaignsList = campaign.data.map {
                    ExploreEntity.Campaign(
                        it.toCampaignCard(false)
                    )
                }.distinctBy { it.campaign.campaignId }

                currentEntities.addAll(campaignsList)
                // distinctBy keeps the earlier entry, so campaigns already shown keep their place
                // and repeats from the new page are dropped.
                currentEntities = currentEntities
                    .filterIsInstance<ExploreEntity.Campaign>()
                    .distinctBy { it.campaign.campaignId }
                    .toMutableList<ExploreEntity>()

                // Only offer another page when this one added new campaigns
                if (sizeOfInitialEntities != currentEntities.size) {
                    // With rowsCampaigns 10, growing from 10 to 20 adds a footer; growing from 10
                    // to 17 does not. A page of only repeats leaves the size at 10, so no footer
                    // is added.
                    if (currentEntities.size % viewModel.rowsCampaigns == 0) currentEntities.add(
                        ExploreEntity.LoadingFooterCampaigns
                    )
                }
                viewModel.updateState {
                    copy(displayEntities = currentEntities)
                }
            }
            is ApiState.SuccessState.EmptyState -> {
                // Undoes the advance, for example from 20 back to 10, so the next call requests
                // the same page again.
                viewModel.fetchCampaigns -= viewModel.rowsCampaigns
            }

            is ApiState.ErrorState -> {
                // The same rollback applies on error, so a retry asks for the page that failed.
                viewModel.fetchCampaigns -= viewModel.rowsCampaigns
            }
        }
    }
}
