package app.mimezo.ui2

/**
 * Clear the list and switch to the empty display state.
 */
internal object EmptyListReducer : (AllMimezoViewModel.State) -> AllMimezoViewModel.State {

    override fun invoke(state: AllMimezoViewModel.State): AllMimezoViewModel.State {
        // Items are cleared as well, so no old rows stay behind the empty display.
        return state.copy(
            displayItems = emptyList(),
            displayState = AllMimezoViewModel.State.DisplayState.EmptyDisplayState
        )
    }
}
