/*
 * Handles a back action in the not-started state by replacing it with a loading state.
 */
package mimezo.state

import com.freeletics.flowredux.dsl.ChangedState
import com.freeletics.flowredux.dsl.State

class LoadingTransitionCoroutine :
    suspend (MimezoAction.BackAction, State<MimezoUiState.NotStartedState>) -> ChangedState<MimezoUiState> {
    override suspend fun invoke(
        action: MimezoAction.BackAction,
        state: State<MimezoUiState.NotStartedState>,
    ): ChangedState<MimezoUiState> =
        state.override {
            // The chosen sort, which may be null, carries over unchanged.
            MimezoUiState.LoadingState(selectedSort = state.snapshot.selectedSort)
        }
}
