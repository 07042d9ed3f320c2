package mimezo.state

class LoadingTransitionCoroutine :
    suspend (MimezoAction.BackAction, t5.j_2<MimezoUiState.NotStarted>) -> t5.a_2 {
    override suspend fun invoke(
        action: MimezoAction.BackAction,
        state: t5.j_2<MimezoUiState.NotStarted>,
    ): t5.a_2 =
        t5.j_2.b {
            // BackAction in NotStarted moves to Loading and keeps the sort chosen so far.
            MimezoUiState.Loading(selectedSort = state.a.selectedSort)
        }
}
