/*
 * Returns a copy of the success state in which only the item list is replaced.
 */
package mimezo.state

import mimezo.MimezoItem

/** Sets the items. */
class ReplaceItemsMutation(
    private val items: List<MimezoItem>,
) : Function1<MimezoUiState.SuccessState, MimezoUiState.SuccessState> {
    override fun invoke(p0: MimezoUiState.SuccessState): MimezoUiState.SuccessState = p0.copy(mimezoItems = items)
}
