/*
 * Adapts SearchViewModel to a plain function of SearchAction, so the UI can hold it as one
 * callback. Each call builds the matching SearchViewModel.Intent and passes it to
 * viewModel.handleIntent. Fields are copied across unchanged, and the handler keeps no state
 * besides the view model reference.
 */
package com.alvitec.android.search.feature

/**
 * Implementing the function type (SearchAction) -> Unit lets an instance be passed wherever such a
 * lambda is expected and invoked as handler(action).
 */
class SearchActionHandler(
    private val viewModel: SearchViewModel,
) : (SearchAction) -> Unit {

    override fun invoke(action: SearchAction) {
        // Each action becomes one Intent, synchronously and in call order. SearchAction is
        // sealed, so a new subtype needs a branch here or this when stops compiling.
        when (action) {
            is SearchAction.ReloadSectionByType -> {
                viewModel.handleIntent(
                    SearchViewModel.Intent.ReloadSectionByType(
                        sectionType = action.sectionType
                    )
                )
            }
            is SearchAction.BackClicked -> {
                viewModel.handleIntent(SearchViewModel.Intent.BackClicked)
            }
            is SearchAction.KeywordSelected -> {
                viewModel.handleIntent(
                    SearchViewModel.Intent.KeywordSelected(
                        keyword = action.keyword,
                        from = action.from,
                        isAutoCompleteKeyword = action.isAutoCompleteKeyword,
                    )
                )
            }
            is SearchAction.KeywordTextChanged -> {
                viewModel.handleIntent(
                    SearchViewModel.Intent.KeywordTextChanged(
                        keyword = action.keyword,
                    )
                )
            }
            is SearchAction.ClearKeywordSelected -> {
                viewModel.handleIntent(SearchViewModel.Intent.ClearKeywordSelected)
            }
            is SearchAction.DeleteAllKeywordHistoryClicked -> {
                viewModel.handleIntent(SearchViewModel.Intent.DeleteAllKeywordHistoryClicked)
            }
            is SearchAction.RemoveKeywordHistoryById -> {
                // This action maps to an Intent whose name adds a Clicked suffix, carrying both
                // the id and the keyword.
                viewModel.handleIntent(
                    SearchViewModel.Intent.RemoveKeywordHistoryByIdClicked(
                        id = action.id,
                        keyword = action.keyword,
                    )
                )
            }
            is SearchAction.SeeMoreKeywordClicked -> {
                viewModel.handleIntent(SearchViewModel.Intent.SeeMoreKeywordClicked)
            }
            is SearchAction.OnCampaignClick -> {
                // Both click actions become navigation intents, GoToCampaign here and GoToZenlavio
                // below, each keeping its order and source.
                viewModel.handleIntent(
                    SearchViewModel.Intent.GoToCampaign(
                        campaignId = action.campaignId,
                        order = action.order,
                        from = action.from,
                    )
                )
            }
            is SearchAction.OnZenlavioClick -> {
                viewModel.handleIntent(
                    SearchViewModel.Intent.GoToZenlavio(
                        secondaryId = action.secondaryId,
                        order = action.order,
                        from = action.from,
                    )
                )
            }
            is SearchAction.OnCampaignCategoryClick -> {
                // Both the category id and its display name are forwarded.
                viewModel.handleIntent(
                    SearchViewModel.Intent.GoToCampaignListByCategory(
                        categoryId = action.categoryId,
                        categoryName = action.categoryName,
                    )
                )
            }
            is SearchAction.OnTabSelected -> {
                // The tab position is passed as the only constructor argument.
                viewModel.handleIntent(SearchViewModel.Intent.TabSelected(action.position))
            }
            is SearchAction.OnLoadMore -> {
                // The load-more type is forwarded as is, and handleIntent decides which section it
                // affects.
                viewModel.handleIntent(SearchViewModel.Intent.LoadMore(action.loadMoreType))
            }
        }
    }
}
