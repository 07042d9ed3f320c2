package com.alvitec.android.search.feature

/**
 * Can be passed directly as a (SearchAction) -> Unit callback. It keeps no state and only forwards
 * to viewModel.
 */
class SearchActionHandler(
    private val viewModel: SearchViewModel,
) : (SearchAction) -> Unit {

    override fun invoke(action: SearchAction) {
        // Each action becomes one Intent2, synchronously and in call order. SearchAction is
        // sealed, so a new subtype needs a branch here or this when stops compiling.
        when (action) {
            is SearchAction.ReloadSectionByType -> {
                viewModel.handleIntent(
                    SearchViewModel.Intent2.ReloadSectionByType(
                        sectionType = action.sectionType
                    )
                )
            }
            is SearchAction.BackClicked -> {
                viewModel.handleIntent(SearchViewModel.Intent2.BackClicked)
            }
            is SearchAction.KeywordSelected -> {
                viewModel.handleIntent(
                    SearchViewModel.Intent2.KeywordSelected(
                        keyword = action.keyword,
                        from = action.from,
                        isAutoCompleteKeyword = action.isAutoCompleteKeyword,
                    )
                )
            }
            is SearchAction.KeywordTextChanged -> {
                viewModel.handleIntent(
                    SearchViewModel.Intent2.KeywordTextChanged(
                        keyword = action.keyword,
                    )
                )
            }
            is SearchAction.ClearKeywordSelected -> {
                viewModel.handleIntent(SearchViewModel.Intent2.ClearKeywordSelected)
            }
            is SearchAction.DeleteAllKeywordHistoryClicked -> {
                viewModel.handleIntent(SearchViewModel.Intent2.DeleteAllKeywordHistoryClicked)
            }
            is SearchAction.RemoveKeywordHistoryById -> {
                // The field names change here: id becomes removedKeywordId and keyword becomes
                // removedKeyword.
                viewModel.handleIntent(
                    SearchViewModel.Intent2.RemoveKeywordHistoryByIdClicked(
                        removedKeywordId = action.id,
                        removedKeyword = action.keyword,
                    )
                )
            }
            is SearchAction.SeeMoreKeywordClicked -> {
                viewModel.handleIntent(SearchViewModel.Intent2.SeeMoreKeywordClicked)
            }
            is SearchAction.OnCampaignClick -> {
                // order and from are renamed to orderNumber and source. Campaigners below use the
                // same mapping.
                viewModel.handleIntent(
                    SearchViewModel.Intent2.GoToCampaign(
                        campaignId = action.campaignId,
                        orderNumber = action.order,
                        source = action.from,
                    )
                )
            }
            is SearchAction.OnZenlavioClick -> {
                // secondaryId becomes zenlavioId.
                viewModel.handleIntent(
                    SearchViewModel.Intent2.GoToZenlavio(
                        zenlavioId = action.secondaryId,
                        orderNumber = action.order,
                        source = action.from,
                    )
                )
            }
            is SearchAction.OnCampaignCategoryClick -> {
                viewModel.handleIntent(
                    SearchViewModel.Intent2.GoToCampaignListByCategory(
                        categoryId = action.categoryId,
                        categoryName = action.categoryName,
                    )
                )
            }
            is SearchAction.OnTabSelected -> {
                // position is passed through unchanged, with no range check here.
                viewModel.handleIntent(SearchViewModel.Intent2.TabSelected(action.position))
            }
            is SearchAction.OnLoadMore -> {
                viewModel.handleIntent(SearchViewModel.Intent2.LoadMore(action.loadMoreType))
            }
        }
    }
}
