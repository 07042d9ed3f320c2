/*
 * Handles the choice of a search keyword. It hides auto-complete and stores the keyword in
 * view-model state, then sends one analytics event chosen by the suggestion type. After that it
 * starts a follow-up job, saves the keyword, clears old results and loads the current tab's
 * section. It keeps no state of its own and works only through the SearchViewModel passed in.
 */
package com.alvitec.android.search.feature

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import search.analytics.SearchAnalyticsTracker
import search.types.SearchSuggestionType
import search.ui.removeKeywordIfMoreThanFiveItems
import search.usecase.GetAutoCompleteKeywords

internal class OnKeywordSelectedLambda(
    private val viewModel: SearchViewModel,
    private val keyword: String,
    private val suggestionType: SearchSuggestionType,
    private val fromSuggestion: Boolean,
) {
    suspend fun invoke() {
        // The state update runs before tracking and loading. fromSuggestion is stored as
        // isAutoCompleteKeyword, apart from suggestionType, which only picks the event.
        viewModel.updateState {
            copy(
                autoCompleteKeywordState = SearchViewModel.State.AutoCompleteKeywordState.Hide,
                keywordSelected = keyword,
                isAutoCompleteKeyword = fromSuggestion,
            )
        }

        // Each of the five listed types maps to one event. For example, HistoryKeywordSelected
        // with "shoes" sends HistoryKeywordClick("shoes").
        when (suggestionType) {
            SearchSuggestionType.AutoCompleteKeywordManualSelected -> {
                viewModel.trackSearch.handle(
                    SearchAnalyticsTracker.SearchEvent.AutoCompleteKeywordManualClick(keyword),
                )
            }
            SearchSuggestionType.AutoCompleteKeywordSelected -> {
                viewModel.trackSearch.handle(
                    SearchAnalyticsTracker.SearchEvent.AutoCompleteKeywordGeneratedClick(keyword),
                )
            }
            SearchSuggestionType.HistoryKeywordSelected -> {
                viewModel.trackSearch.handle(
                    SearchAnalyticsTracker.SearchEvent.HistoryKeywordClick(keyword),
                )
            }
            SearchSuggestionType.PopularKeywordSelected -> {
                viewModel.trackSearch.handle(
                    SearchAnalyticsTracker.SearchEvent.PopularKeywordClick(keyword),
                )
            }
            // Typed popular keywords are tracked like a manual auto-complete pick.
            SearchSuggestionType.PopularKeywordFromTyping -> {
                viewModel.trackSearch.handle(
                    SearchAnalyticsTracker.SearchEvent.AutoCompleteKeywordManualClick(keyword),
                )
            }
        }

        // This runs as its own coroutine in viewModelScope. invoke does not wait for it, so the
        // later steps may run before it finishes.
        viewModel.viewModelScope.launch { viewModel.removeKeywordIfMoreThanFiveItems() }
        viewModel.saveSearchLastKeyword.execute(GetAutoCompleteKeywords.Params(keyword))
        // Old results are cleared before loadSectionForTab runs, so the load starts from the
        // cleared result state.
        viewModel.updateState(ClearSearchResultStateUpdate)
        viewModel.loadSectionForTab()
    }
}
