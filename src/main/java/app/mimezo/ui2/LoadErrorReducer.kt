/*
 * Reducer that switches the display state to error and keeps the existing display items and
 * progress flag.
 */
package app.mimezo.ui2

/**
 * Set the error-load display state.
 */
internal object LoadErrorReducer : (AllMimezoViewModel.State) -> AllMimezoViewModel.State {

    override fun invoke(state: AllMimezoViewModel.State): AllMimezoViewModel.State {
        return state.copy(displayState = AllMimezoViewModel.State.DisplayState.ErrorDisplayState)
    }
}
