package com.alvitec.android.explore.view

/**
 * Implements the function type, so an instance passes straight in as onAction.
 */
class ExploreActionHandler(private val viewModel: ExploreViewModel) : (ExploreAction) -> Unit {
	override fun invoke(effect: ExploreAction) {
		// Each action forwards exactly one intent.
		when (effect) {
			ExploreAction.OnSearchOpened -> viewModel.handleIntent(ExploreViewModel.ExploreIntent.ShowCategories)
			ExploreAction.OnScrollEnd -> viewModel.handleIntent(ExploreViewModel.ExploreIntent.ShowSorts)
			ExploreAction.OnPageLoaded -> viewModel.handleIntent(ExploreViewModel.ExploreIntent.ShowFilters)
			ExploreAction.OnRetry -> viewModel.handleIntent(ExploreViewModel.ExploreIntent.Refresh)

			is ExploreAction.OnCampaignClicked -> viewModel.handleIntent(
				ExploreViewModel.ExploreIntent.GoToCampaign(
					campaignId = effect.campaignId,
					order = effect.order,
					campaignFromType = effect.campaignFromType
				)
			)

			ExploreAction.OnLoadMore -> viewModel.handleIntent(ExploreViewModel.ExploreIntent.Reload)
			ExploreAction.OnBackPressed -> viewModel.handleIntent(ExploreViewModel.ExploreIntent.RefreshCampaigns)
		}
	}
}
