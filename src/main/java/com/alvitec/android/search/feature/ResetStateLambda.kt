/*
 * Returns search state to its default view: the content template is shown, the auto-complete,
 * initial and result panels are hidden, and the keyword and category lists are emptied.
 */
package com.alvitec.android.search.feature

internal object ResetStateLambda : (SearchViewModel.State) -> SearchViewModel.State {
    override fun invoke(state: SearchViewModel.State): SearchViewModel.State {
        // Fields not named here keep their current values.
        return state.copy(
            templateState = SearchViewModel.State.TemplateState.Content,
            autoCompleteKeywordState = SearchViewModel.State.AutoCompleteKeywordState.Hide,
            initialResultState = SearchViewModel.State.InitialResultState.Hide,
            resultState = SearchViewModel.State.ResultState.Hide,
            keywordDisplayItems = emptyList(),
            categoryDisplayItems = emptyList(),
        )
    }
}
