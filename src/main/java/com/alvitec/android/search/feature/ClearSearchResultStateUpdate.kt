/*
 * Reducer that copies the search state, switching only the initial result state to Content.
 */
package com.alvitec.android.search.feature

import com.alvitec.android.search.feature.SearchViewModel.State

object ClearSearchResultStateUpdate : (State) -> State {

    override fun invoke(oldState: State): State {


        return oldState.copy(
            initialResultState = State.InitialResultState.Content
        )
    }
}
