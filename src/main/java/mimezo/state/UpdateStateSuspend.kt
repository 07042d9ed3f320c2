/*
 * Replaces the whole success state with a LoadingState built only from the snapshot's selected
 * sort.
 */
package mimezo.state

import com.freeletics.flowredux.dsl.ChangedState
import com.freeletics.flowredux.dsl.State

internal suspend fun UpdateStateSuspend(successState: State<MimezoUiState.SuccessState>): ChangedState<MimezoUiState> =
  successState.override { MimezoUiState.LoadingState(successState.snapshot.selectedSort) }
