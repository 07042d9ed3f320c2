/*
 * Reducer that clears the display items and turns the progress indicator on, leaving the display
 * state unchanged.
 */
package app.mimezo.ui2

internal object LoadingStateReducer : (AllMimezoViewModel.State) -> AllMimezoViewModel.State {

    override fun invoke(state: AllMimezoViewModel.State): AllMimezoViewModel.State {
        return state.copy(displayItems = emptyList(), shouldShowProgressLoading = true)
    }
}
