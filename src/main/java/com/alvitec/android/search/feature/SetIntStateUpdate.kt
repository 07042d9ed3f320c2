package com.alvitec.android.search.feature

/**
 * State reducer that changes only tabSelectedPosition and leaves every other field as it was.
 */
class SetIntStateUpdate(
    private val value: Int,
) : (SearchViewModel.State) -> SearchViewModel.State {

    override fun invoke(oldState: SearchViewModel.State): SearchViewModel.State {
        return oldState.copy(
            tabSelectedPosition = value
        )
    }

}
