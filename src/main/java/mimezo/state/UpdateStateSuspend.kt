package mimezo.state

import t5.j_2

/**
 * The loading state keeps the success state's selected sort, so the reload uses the same ordering.
 */
private suspend fun UpdateStateSuspend(successState: j_2<MimezoUiState.SuccessState>) =
  successState.b { MimezoUiState.LoadingState(successState.a.selectedSort) }
