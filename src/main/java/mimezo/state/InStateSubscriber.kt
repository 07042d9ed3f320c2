/*
 * Hooks fetching onto entry into the loading state, handing the shared state machine to the fetch
 * coroutine.
 */
package mimezo.state

import com.freeletics.flowredux.dsl.InStateBuilderBlock

class InStateSubscriber(private val stateMachine: MimezoStateMachine) :
    (InStateBuilderBlock<MimezoUiState.LoadingState, MimezoUiState, MimezoAction>) -> Unit {
    override fun invoke(builder: InStateBuilderBlock<MimezoUiState.LoadingState, MimezoUiState, MimezoAction>) {
        builder.onEnter(MimezoFetchCoroutine(stateMachine))
    }
}
