/*
 * Stores the picked day from an OnDayPicked event and closes the dialog in one copy.
 */
package app.evsaza.ui5

import app.evsaza.state.ActivateEvsaZaState
import app.evsaza.state.UiEvent
import app.dalmerio.ActiveDialogs

internal class SetErrorStateUpdate(private val intent: UiEvent) :
    (ActivateEvsaZaState) -> ActivateEvsaZaState {
    /**
     * Throws for any other event type.
     */
    override fun invoke(state: ActivateEvsaZaState): ActivateEvsaZaState =
        state.copy(selectedDay = (intent as UiEvent.OnDayPicked).day, activeDialogs = ActiveDialogs.NO_DIALOG)
}
