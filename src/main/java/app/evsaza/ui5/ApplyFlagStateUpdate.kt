package app.evsaza.ui5

import app.evsaza.state.ActivateEvsaZaState
import app.evsaza.state.UiEvent

internal class ApplyFlagStateUpdate(private val intent: UiEvent) :
    (ActivateEvsaZaState) -> ActivateEvsaZaState {
    /**
     * The cast throws unless the intent is OnUserConsentChecked; only the consent flag (isUserDataShared) changes.
     */
    override fun invoke(state: ActivateEvsaZaState): ActivateEvsaZaState =
        state.copy(isUserDataShared = (intent as UiEvent.OnUserConsentChecked).checked)
}
