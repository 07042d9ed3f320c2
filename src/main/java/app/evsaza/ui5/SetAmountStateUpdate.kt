/*
 * Stores the picked time from an OnTimePicked event and closes the picker dialog in the same copy.
 */
package app.evsaza.ui5

import app.evsaza.state.ActivateEvsaZaState
import app.evsaza.state.UiEvent
import app.dalmerio.ActiveDialogs

/**
 * [UiEvent.OnTimePicked]
 */
internal class SetAmountStateUpdate(private val intent: UiEvent) :
    (ActivateEvsaZaState) -> ActivateEvsaZaState {
    /**
     * The cast throws for other events.
     */
    override fun invoke(state: ActivateEvsaZaState): ActivateEvsaZaState =
        state.copy(selectedTime = (intent as UiEvent.OnTimePicked).time, activeDialogs = ActiveDialogs.NO_DIALOG)
}
