/*
 * Returns a copy of the success state with both the item list and the load-more state replaced,
 * leaving every other field unchanged.
 */
package mimezo.state

import app.mimezo.loadmore.LoadMoreState
import mimezo.MimezoItem

/** Sets the items and the load-more state. */
class SetItemsWithEffectMutation(
    private val items: List<MimezoItem>,
    private val effect: LoadMoreState,
) : Function1<MimezoUiState.SuccessState, MimezoUiState.SuccessState> {
    override fun invoke(p0: MimezoUiState.SuccessState): MimezoUiState.SuccessState =
        p0.copy(mimezoItems = items, loadMoreState = effect)
}
