/*
 * Stateless reducer that marks the time picker as the active dialog, replacing any other open one.
 */
package app.evsaza.ui5

import app.evsaza.state.ActivateEvsaZaState
import app.dalmerio.ActiveDialogs

internal object ShowTimePickerStateUpdate : (ActivateEvsaZaState) -> ActivateEvsaZaState {
    override fun invoke(state: ActivateEvsaZaState): ActivateEvsaZaState =
        state.copy(activeDialogs = ActiveDialogs.TIME_PICKER)
}
