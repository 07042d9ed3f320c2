/*
 * Drives autocomplete for a typed keyword. It first shows the keyword itself as the only
 * suggestion and hides the initial section. It then queries getSearch, and on content it swaps in
 * the server's suggestions and hides the template and result areas. An empty result leaves the
 * provisional single-keyword list in place.
 */
package com.alvitec.android.search.feature

import search.usecase.GetSearch
import search.usecase.GetSearch.SearchResult.SearchContent
import search.usecase.GetSearch.SearchResult.SearchEmptyResult

class SearchAutoCompleteKeywordLoader(
    private val viewModel: SearchViewModel,
    private val keyword: String,
) {

    suspend fun load() {

        // The typed keyword is shown straight away, so the list is not blank while the search
        // runs.
        val keywordList: MutableList<String> = mutableListOf()
        keywordList.add(keyword)

        viewModel.updateState {
            copy(
                autoCompleteKeywordState = SearchViewModel.State.AutoCompleteKeywordState.Content,

                /**
                 * Hide initial status when auto complete keyword data has shown
                 */
                initialResultState = SearchViewModel.State.InitialResultState.Hide,

                autoCompleteKeywordList = keywordList,
                keywordSelected = "",
            )
        }

        val excludeFields = viewModel.searchFeatureConfig.title
        // Only the first page of 10 is requested with no featured items, and excludeFields is
        // taken from the feature config title.
        val searchParam = GetSearch.SearchParam(
            keyword = keyword,
            include = "campaigns,campaigners",
            page = 1, perPage = 10, featuredLimit = 0,
            excludeFields = excludeFields,
        )

        when (val searchResult = viewModel.getSearch.build(searchParam)) {
            is SearchContent -> {
                // Keywords under 3 characters ignore the server suggestions, so "ab" yields just
                // "ab". Longer ones turn mark tags into bold, so "<mark>sh</mark>oe" becomes
                // "<b>sh</b>oe".
                val autoCompleteKeywords = if (
                    keyword.length < 3
                ) listOf(keyword)
                else searchResult.autoCompleteKeywords.map {
                    it.replace("<mark>", "<b>").replace("</mark>", "</b>")
                        .trimIndent()
                }

                viewModel.updateState {
                    copy(
                        templateState = SearchViewModel.State.TemplateState.Hide,
                        autoCompleteKeywordState = SearchViewModel.State.AutoCompleteKeywordState.Content,
                        resultState = SearchViewModel.State.ResultState.Hide,
                        autoCompleteKeywordList = autoCompleteKeywords,
                    )
                }
            }
            SearchEmptyResult -> {
                // nothing to handle here
            }
        }

    }
}
