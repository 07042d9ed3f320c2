/*
 * Turns a page-load result into the state that follows loading. On success, it keeps the first
 * item for each id and sets load-more readiness. Both error and exception responses become an
 * error state carrying the loading state's sort.
 */
package mimezo.state

import app.mimezo.loadmore.LoadMoreState
import core.network.ApiResult
import mimezo.MimezoItem

/**
 * Maps a load result to the next state; items are de-duplicated by id.
 */
class ResultToStateMapper(
    private val result: ApiResult<List<MimezoItem>, String>,
) : Function1<MimezoUiState.LoadingState, MimezoUiState> {
    override fun invoke(p0: MimezoUiState.LoadingState): MimezoUiState =
        when (result) {
            is ApiResult.SuccessResponse -> {
                // Keeps the first item for each id, in order; ids [1,2,1,3] give [1,2,3].
                val items = result.data.distinctBy(MimezoItem::id)
                MimezoUiState.SuccessState(
                    mimezoItems = items,
                    selectedSort = p0.selectedSort,
                    loadMoreState =
                        if (items.isNotEmpty() && result.nextPageToken.isNotEmpty()) {
                            // Load more is offered only when both the list and the token are
                            // non-empty; an empty list with a token stays idle.
                            LoadMoreState.ReadyToLoadMoreState(additionalTawasuls = emptyList(), nextPageToken = result.nextPageToken)
                        } else {
                            LoadMoreState.IdleState
                        },
                )
            }
            is ApiResult.ErrorResponse -> {
                MimezoUiState.ErrorState(p0.selectedSort)
            }
            is ApiResult.ExceptionResponse -> {
                MimezoUiState.ErrorState(p0.selectedSort)
            }
        }
}
