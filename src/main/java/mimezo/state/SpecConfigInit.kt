/*
 * Registers one handler block for each of the four feed states, passing the machine to the loading
 * and success blocks so their handlers can reach it.
 */
package mimezo.state

import com.freeletics.flowredux.dsl.BuilderBlock

class SpecConfigInit(private val machine: MimezoStateMachine) : (BuilderBlock<MimezoUiState, MimezoAction>) -> Unit {
    override fun invoke(spec: BuilderBlock<MimezoUiState, MimezoAction>) {
        spec.inState<MimezoUiState.NotStartedState>(InStateInitializer)
        spec.inState<MimezoUiState.LoadingState>(InStateSubscriber(machine))
        spec.inState<MimezoUiState.SuccessState>(StateWiringInit(machine))
        spec.inState<MimezoUiState.ErrorState>(BlockedStateInit)
    }
}
