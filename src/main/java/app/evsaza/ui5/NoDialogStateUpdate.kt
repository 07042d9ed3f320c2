/*
 * Stateless reducer that closes any open picker dialog, leaving all other fields unchanged.
 */
package app.evsaza.ui5

import app.evsaza.state.ActivateEvsaZaState
import app.dalmerio.ActiveDialogs

internal object NoDialogStateUpdate : (ActivateEvsaZaState) -> ActivateEvsaZaState {
    override fun invoke(state: ActivateEvsaZaState): ActivateEvsaZaState =
        state.copy(activeDialogs = ActiveDialogs.NO_DIALOG)
}
