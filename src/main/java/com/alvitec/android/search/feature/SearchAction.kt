/*
 * Defines every event the search screen can raise as a sealed interface. Events with no arguments
 * are data objects, while the rest are data classes carrying the keyword, id, position, source or
 * section that the matching view model intent needs.
 */
package com.alvitec.android.search.feature

import search.types.CampaignSource
import search.types.CampaignerSource
import search.types.LoadMoreType
import search.types.SearchEvent
import search.types.SearchSuggestionType

/**
 * Events sent by the search UI. SearchActionHandler turns each one into exactly one
 * SearchViewModel.Intent.
 */
sealed interface SearchAction {
    data object BackClicked : SearchAction
    data object ClearKeywordSelected : SearchAction
    data object DeleteAllKeywordHistoryClicked : SearchAction
    data object SeeMoreKeywordClicked : SearchAction

    /**
     * from and isAutoCompleteKeyword are forwarded unchanged, together with the keyword.
     */
    data class KeywordSelected(
        val keyword: String,
        val from: SearchSuggestionType,
        val isAutoCompleteKeyword: Boolean,
    ) : SearchAction

    data class KeywordTextChanged(
        val keyword: String,
    ) : SearchAction

    /**
     * Both the id and the keyword text are carried, and both reach
     * RemoveKeywordHistoryByIdClicked.
     */
    data class RemoveKeywordHistoryById(
        val id: Int,
        val keyword: String,
    ) : SearchAction

    data class OnCampaignCategoryClick(
        val categoryId: String,
        val categoryName: String,
    ) : SearchAction

    /**
     * order and from travel with the id into GoToCampaign without being changed.
     */
    data class OnCampaignClick(
        val campaignId: String,
        val order: Int,
        val from: CampaignSource,
    ) : SearchAction

    /**
     * secondaryId is forwarded as the zenlavio id of GoToZenlavio.
     */
    data class OnZenlavioClick(
        val secondaryId: String,
        val order: Int,
        val from: CampaignerSource,
    ) : SearchAction

    /**
     * position is handed straight to TabSelected.
     */
    data class OnTabSelected(
        val position: Int,
    ) : SearchAction

    /**
     * loadMoreType alone selects which section LoadMore applies to.
     */
    data class OnLoadMore(
        val loadMoreType: LoadMoreType,
    ) : SearchAction

    data class ReloadSectionByType(
        val sectionType: SearchEvent,
    ) : SearchAction
}
