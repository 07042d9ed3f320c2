package com.alvitec.android.search.feature

import app.campaign.card.ZenlavioDisplay

class SetSearchResultsState(
    private val items: List<ZenlavioDisplay>,
) : (SearchViewModel.State) -> SearchViewModel.State {

    /**
     * Hides the template and autocomplete and shows result content. zenlavioResultList is replaced
     * and campaignResultList is left untouched.
     */
    override fun invoke(oldState: SearchViewModel.State): SearchViewModel.State {
        return oldState.copy(
            templateState = SearchViewModel.State.TemplateState.Hide,
            autoCompleteKeywordState = SearchViewModel.State.AutoCompleteKeywordState.Hide,
            resultState = SearchViewModel.State.ResultState.Content,
            zenlavioResultList = items,
        )
    }

}
