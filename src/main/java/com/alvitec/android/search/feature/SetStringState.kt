/*
 * Reducer that sets keywordSelected to the given keyword and copies every other State field
 * unchanged.
 */
package com.alvitec.android.search.feature

class SetStringState(
    private val keyword: String,
) : (SearchViewModel.State) -> SearchViewModel.State {

    override fun invoke(oldState: SearchViewModel.State): SearchViewModel.State {
        return oldState.copy(
            keywordSelected = keyword
        )
    }

}
