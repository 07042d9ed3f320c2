package mimezo.state

import core.state.SpecBuilder

class SpecConfigInit(private val machine: MimezoStateMachine) : (SpecBuilder<MimezoUiState>) -> Unit {
    override fun invoke(spec: SpecBuilder<MimezoUiState>) {
        // One block per state; a state's actions are wired only when the machine is in that state.
        spec.on<MimezoUiState.NotStartedState>(InStateInitializer)
        spec.on<MimezoUiState.LoadingState>(InStateSubscriber(machine))
        spec.on<MimezoUiState.SuccessState>(StateWiringInit(machine))
        spec.on<MimezoUiState.ErrorState>(BlockedStateInit)
    }
}
