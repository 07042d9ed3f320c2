/*
 * Stateless reducer that marks the date picker as the active dialog, replacing any other open one.
 */
package app.evsaza.ui5

import app.evsaza.state.ActivateEvsaZaState
import app.dalmerio.ActiveDialogs

internal object ShowDatePickerStateUpdate : (ActivateEvsaZaState) -> ActivateEvsaZaState {
    override fun invoke(state: ActivateEvsaZaState): ActivateEvsaZaState =
        state.copy(activeDialogs = ActiveDialogs.DATE_PICKER)
}
