package mimezo.state

import core.state.InStateBuilder

object BlockedStateInit : (InStateBuilder<MimezoUiState, MimezoAction>) -> Unit {
    override fun invoke(inState: InStateBuilder<MimezoUiState, MimezoAction>) {
        // DismissAction is the only action handled in ErrorState; every other action is ignored
        // there.
        inState.onSuspend<MimezoAction.DismissAction>(MimezoEffectCoroutine())
    }
}
