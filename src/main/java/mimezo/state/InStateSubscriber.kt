package mimezo.state

class InStateSubscriber(private val stateMachine: MimezoStateMachine) :
    (t5.g_2<MimezoUiState.Loading>) -> Unit {
    override fun invoke(builder: t5.g_2<MimezoUiState.Loading>) {
        // Registers the fetch for the Loading state.
        builder.d(MimezoFetchCoroutine(stateMachine))
    }
}
