/*
 * Stores the picked date from an OnDatePicked event and closes the dialog in the same copy.
 */
package app.evsaza.ui5

import app.evsaza.state.ActivateEvsaZaState
import app.evsaza.state.UiEvent
import app.dalmerio.ActiveDialogs

/**
 * [UiEvent.OnDatePicked]
 */
internal class SetPageStateUpdate(private val intent: UiEvent) :
    (ActivateEvsaZaState) -> ActivateEvsaZaState {
    /**
     * Throws for any other event type.
     */
    override fun invoke(state: ActivateEvsaZaState): ActivateEvsaZaState =
        state.copy(selectedDate = (intent as UiEvent.OnDatePicked).date, activeDialogs = ActiveDialogs.NO_DIALOG)
}
