/*
 * Screen states; every one keeps the selected sort, possibly null, so it survives moves between
 * states.
 */
package mimezo.state

import app.mimezo.loadmore.LoadMoreState
import mimezo.MimezoItem
import mimezo.MimezoSort

sealed interface MimezoUiState {
    /**
     * Sort defaults to LATEST when a not-started state is built without one.
     */
    data class NotStartedState(val selectedSort: MimezoSort? = MimezoSort.LATEST) : MimezoUiState
    data class LoadingState(val selectedSort: MimezoSort?) : MimezoUiState
    data class SuccessState(
        val mimezoItems: List<MimezoItem>,
        val selectedSort: MimezoSort?,
        val loadMoreState: LoadMoreState,
    ) : MimezoUiState
    data class ErrorState(val selectedSort: MimezoSort?) : MimezoUiState
}
