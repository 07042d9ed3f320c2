/*
 * Reducer that switches the display state to loading and keeps the current items and progress flag
 * unchanged.
 */
package app.mimezo.ui2

/**
 * Set the loading display state.
 */
internal object EmptyStateReducer : (AllMimezoViewModel.State) -> AllMimezoViewModel.State {

    override fun invoke(state: AllMimezoViewModel.State): AllMimezoViewModel.State {
        return state.copy(displayState = AllMimezoViewModel.State.DisplayState.LoadingDisplayState)
    }
}
