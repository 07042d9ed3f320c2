/*
 * Stateless reducer that marks the day picker as the active dialog, replacing any other open one.
 */
package app.evsaza.ui5

import app.evsaza.state.ActivateEvsaZaState
import app.dalmerio.ActiveDialogs

internal object ShowDayPickerStateUpdate : (ActivateEvsaZaState) -> ActivateEvsaZaState {
    override fun invoke(state: ActivateEvsaZaState): ActivateEvsaZaState =
        state.copy(activeDialogs = ActiveDialogs.DAY_PICKER)
}
