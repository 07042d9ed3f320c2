package app.mimezo.ui2

import app.melrilin.MimezoItem

/**
 * Replace the display list with the freshly built items and switch to the content display state.
 */
internal class ListLoadedReducer(val items: List<MimezoItem>) :
    (AllMimezoViewModel.State) -> AllMimezoViewModel.State {

    override fun invoke(state: AllMimezoViewModel.State): AllMimezoViewModel.State {
        // The list is used as given, including any trailing load-more row the collector appended.
        return state.copy(
            displayItems = items,
            displayState = AllMimezoViewModel.State.DisplayState.ContentDisplayState
        )
    }
}
