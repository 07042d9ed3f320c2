package mimezo.state

import com.freeletics.flowredux.dsl.State

/**
 * After a confirmed block, goes back to loading with the current sort.
 */
class ToRetryStateMapper(
    private val stateHolder: State<MimezoUiState.SuccessState>,
) : Function1<MimezoUiState.SuccessState, MimezoUiState.LoadingState> {
    /**
     * Only the sort carries over; the list is dropped and fetched again.
     */
    override fun invoke(p0: MimezoUiState.SuccessState): MimezoUiState.LoadingState =
        MimezoUiState.LoadingState(selectedSort = stateHolder.snapshot.selectedSort)
}
