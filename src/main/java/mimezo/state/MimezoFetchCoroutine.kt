/*
 * On entering loading, delegates the fetch to the state machine's fetchPage, passing its current
 * loadType, and returns its result.
 */
package mimezo.state

import com.freeletics.flowredux.dsl.ChangedState
import com.freeletics.flowredux.dsl.State

class MimezoFetchCoroutine(private val stateMachine: MimezoStateMachine) :
    suspend (State<MimezoUiState.LoadingState>) -> ChangedState<MimezoUiState> {
    override suspend fun invoke(state: State<MimezoUiState.LoadingState>): ChangedState<MimezoUiState> {
        return stateMachine.fetchPage(state, stateMachine.loadType)
    }
}
