/*
 * Sets only the anonymous flag from an OnAnonymousChecked event.
 */
package app.evsaza.ui5

import app.evsaza.state.ActivateEvsaZaState
import app.evsaza.state.UiEvent

/**
 * [UiEvent.OnAnonymousChecked]
 */
internal class ApplyToggleStateUpdate(private val intent: UiEvent) :
    (ActivateEvsaZaState) -> ActivateEvsaZaState {
    /**
     * The cast throws for any other event type.
     */
    override fun invoke(state: ActivateEvsaZaState): ActivateEvsaZaState =
        state.copy(isAnonymous = (intent as UiEvent.OnAnonymousChecked).checked)
}
