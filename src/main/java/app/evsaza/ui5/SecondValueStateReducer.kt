/*
 * Returns a copy of the state with activeDialogs taken from its Effect, which must be a SetDialog
 * or invoke throws ClassCastException.
 */
package app.evsaza.ui5

import evsaza.activate.EvsaZaViewModel
import app.evsaza.state.ActivateEvsaZaState

class SecondValueStateReducer(
    private val action: EvsaZaViewModel.Effect
) : (ActivateEvsaZaState) -> ActivateEvsaZaState {
    override fun invoke(state: ActivateEvsaZaState): ActivateEvsaZaState {
        return state.copy(activeDialogs = (action as EvsaZaViewModel.Effect.SetDialog).dialogs)
    }
}
