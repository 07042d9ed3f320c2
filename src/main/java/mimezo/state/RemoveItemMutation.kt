package mimezo.state

import mimezo.MimezoItem

/** Sets the items left after a confirmed delete. */
class RemoveItemMutation(
    private val items: List<MimezoItem>,
) : Function1<MimezoUiState.SuccessState, MimezoUiState.SuccessState> {
    /**
     * Replaces the whole list; sort and load-more state are kept by copy.
     */
    override fun invoke(p0: MimezoUiState.SuccessState): MimezoUiState.SuccessState = p0.copy(mimezoItems = items)
}
