/*
 * Handles dismissing the error state by recording the incoming state holder, then overriding the
 * error state with a loading state built from that holder's sort.
 */
package mimezo.state

import com.freeletics.flowredux.dsl.ChangedState
import com.freeletics.flowredux.dsl.State

/**
 * Dismissing the error goes back to loading.
 */
class MimezoEffectCoroutine :
    suspend (
        MimezoAction.DismissAction,
        State<MimezoUiState.ErrorState>,
    ) -> ChangedState<MimezoUiState> {
    private lateinit var stateHolder: State<MimezoUiState.ErrorState>

    override suspend fun invoke(
        p1: MimezoAction.DismissAction,
        p2: State<MimezoUiState.ErrorState>,
    ): ChangedState<MimezoUiState> {
        // One instance serves the whole error state, so this field is overwritten on every
        // dismissal; the mapper reads the sort from this holder's snapshot, not from its own
        // argument.
        stateHolder = p2
        return p2.override(ReplaceWithStateMapper(stateHolder))
    }

    /** Back to loading with the preserved sort. */
    private class ReplaceWithStateMapper(
        private val stateHolder: State<MimezoUiState.ErrorState>,
    ) : Function1<MimezoUiState.ErrorState, MimezoUiState.LoadingState> {
        override fun invoke(p0: MimezoUiState.ErrorState): MimezoUiState.LoadingState =
            MimezoUiState.LoadingState(selectedSort = stateHolder.snapshot.selectedSort)
    }
}
