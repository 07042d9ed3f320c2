package com.alvitec.android.search.feature

/**
 * Events sent by the search UI. SearchActionHandler turns each one into exactly one
 * SearchViewModel.Intent2.
 */
sealed interface SearchAction {
    data object BackClicked : SearchAction
    data object ClearKeywordSelected : SearchAction
    data object DeleteAllKeywordHistoryClicked : SearchAction
    data object SeeMoreKeywordClicked : SearchAction

    data class KeywordSelected(
        val keyword: String,
        val from: SearchTypes.SearchSuggestionType,
        val isAutoCompleteKeyword: Boolean,
    ) : SearchAction

    data class KeywordTextChanged(
        val keyword: String,
    ) : SearchAction

    /**
     * Carries both the id and the keyword text. The handler forwards both to the view model.
     */
    data class RemoveKeywordHistoryById(
        val id: Int,
        val keyword: String,
    ) : SearchAction

    data class OnCampaignCategoryClick(
        val categoryId: String,
        val categoryName: String,
    ) : SearchAction

    data class OnCampaignClick(
        val campaignId: String,
        val order: Int,
        val from: SearchTypes.CampaignSource,
    ) : SearchAction

    /**
     * secondaryId is forwarded as the zenlavio id of GoToZenlavio.
     */
    data class OnZenlavioClick(
        val secondaryId: String,
        val order: Int,
        val from: SearchTypes.ZenlavioSource,
    ) : SearchAction

    data class OnTabSelected(
        val position: Int,
    ) : SearchAction

    data class OnLoadMore(
        val loadMoreType: SearchTypes.LoadMoreType,
    ) : SearchAction

    data class ReloadSectionByType(
        val sectionType: SearchTypes.SearchEvent,
    ) : SearchAction
}
