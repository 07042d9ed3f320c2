/*
 * Translates each explore screen action into one view model intent, with no logic of its own
 * beyond choosing the intent and copying the campaign click fields.
 */
package com.alvitec.android.explore.view

/**
 * Implementing the function type lets an instance be passed wherever an (ExploreAction) -> Unit
 * callback is expected, such as the content's event parameter.
 */
class ExploreActionHandler(private val viewModel: ExploreViewModel) : (ExploreAction) -> Unit {
	override fun invoke(effect: ExploreAction) {
		// Each action forwards exactly one intent.
		when (effect) {
			ExploreAction.OnCategoriesClicked -> viewModel.handleIntent(ExploreViewModel.ExploreIntent.ShowCategories)
			ExploreAction.OnSortClicked -> viewModel.handleIntent(ExploreViewModel.ExploreIntent.ShowSorts)
			ExploreAction.OnFilterClicked -> viewModel.handleIntent(ExploreViewModel.ExploreIntent.ShowFilters)
			ExploreAction.OnBackClicked -> viewModel.handleIntent(ExploreViewModel.ExploreIntent.BackClicked)

			is ExploreAction.OnCampaignClicked -> viewModel.handleIntent(
				ExploreViewModel.ExploreIntent.GoToCampaign(
					campaignId = effect.campaignId,
					order = effect.order,
					campaignFromType = effect.campaignFromType
				)
			)

			ExploreAction.OnLoadMore -> viewModel.handleIntent(ExploreViewModel.ExploreIntent.LoadMore)
			// Retry sends the same intent as a full campaign refresh.
			ExploreAction.OnRetryClicked -> viewModel.handleIntent(ExploreViewModel.ExploreIntent.RefreshCampaigns)
		}
	}
}
