package mimezo.state

class MimezoFetchCoroutine(private val stateMachine: MimezoStateMachine) :
    suspend (t5.j_2<MimezoUiState.Loading>) -> t5.a_2 {
    override suspend fun invoke(state: t5.j_2<MimezoUiState.Loading>): t5.a_2 {
        // loadType is read from the state machine each time a fetch runs.
        return stateMachine.fetchPage(state, stateMachine.loadType)
    }
}
