/*
 * Reducer that hides the progress indicator and leaves every other field of the view state as it
 * is.
 */
package app.mimezo.ui2

internal object ClearStateReducer : (AllMimezoViewModel.State) -> AllMimezoViewModel.State {
    override fun invoke(state: AllMimezoViewModel.State): AllMimezoViewModel.State {
        return state.copy(shouldShowProgressLoading = false)
    }
}
