package com.alvitec.android.search.feature

import app.campaign.card.CampaignDisplay

class SetPagedItemsState(
    private val items: List<CampaignDisplay>,
) : (SearchViewModel.State) -> SearchViewModel.State {

    /**
     * Hides the template and autocomplete and shows result content. campaignResultList is replaced and
     * zenlavioResultList is left untouched.
     */
    override fun invoke(oldState: SearchViewModel.State): SearchViewModel.State {
        return oldState.copy(
            templateState = SearchViewModel.State.TemplateState.Hide,
            autoCompleteKeywordState = SearchViewModel.State.AutoCompleteKeywordState.Hide,
            resultState = SearchViewModel.State.ResultState.Content,
            campaignResultList = items
        )
    }

}
