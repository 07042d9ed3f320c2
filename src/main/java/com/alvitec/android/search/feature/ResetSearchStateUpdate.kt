/*
 * Reducer that returns the search state to its pre-search shape. It empties both tabs' display
 * items and result lists, hides results, clears the selected keyword, shows the keyword section
 * again and selects the first tab.
 */
package com.alvitec.android.search.feature

import com.alvitec.android.search.feature.SearchViewModel.State

object ResetSearchStateUpdate : (State) -> State {

    override fun invoke(oldState: State): State {


        return oldState.copy(
            campaignResultDisplayItems = mutableListOf(),
            zenlavioResultDisplayItems = mutableListOf(),
            resultState = State.ResultState.Hide,
            campaignResultList = listOf(),
            zenlavioResultList = listOf(),
            keywordSelected = "",
            isHideKeywordSection = false,
            tabSelectedPosition = 0,
        )
    }
}
