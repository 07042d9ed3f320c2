package mimezo.state

import com.freeletics.flowredux.dsl.State as StateHolder

/**
 * After a confirmed block, goes back to loading with the current sort.
 */
class ToRetryStateMapper(
    private val stateHolder: StateHolder<MimezoUiState.SuccessState>,
) : Function1<MimezoUiState.SuccessState, MimezoUiState.LoadingState> {
    /**
     * Only the sort carries over; the list is dropped and fetched again.
     */
    override fun invoke(p0: MimezoUiState.SuccessState): MimezoUiState.LoadingState =
        MimezoUiState.LoadingState(selectedSort = stateHolder.snapshot.selectedSort)
}
