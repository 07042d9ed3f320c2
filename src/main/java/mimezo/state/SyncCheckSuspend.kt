package mimezo.state

import t5.h_2
import t5.j_2

/**
 * Selecting the sort that is already chosen does nothing; any other sort reloads with it.
 */
private suspend fun SyncCheckSuspend(
  action: MimezoAction.SortSelected,
  snapshot: j_2<MimezoUiState>
) = when (action.sort) {
  (snapshot.a as MimezoUiState.SuccessState).selectedSort -> h_2.a
  else -> snapshot.b { MimezoUiState.LoadingState(action.sort) }
}
