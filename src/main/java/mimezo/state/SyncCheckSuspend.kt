/*
 * Reacts to a sort choice. Picking the sort that is already selected leaves the state unchanged,
 * and any other sort replaces it with LoadingState for that sort.
 */
package mimezo.state

import com.freeletics.flowredux.dsl.ChangedState
import com.freeletics.flowredux.dsl.State

internal suspend fun SyncCheckSuspend(
  action: MimezoAction.SortSelected,
  snapshot: State<MimezoUiState.SuccessState>
): ChangedState<MimezoUiState> = when (action.sort) {
  snapshot.snapshot.selectedSort -> snapshot.noChange()
  else -> snapshot.override { MimezoUiState.LoadingState(action.sort) }
}
