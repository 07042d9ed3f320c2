/*
 * Returns a copy of the state with bottomSheets taken from its Effect, which must be a
 * SetBottomSheet or invoke throws ClassCastException.
 */
package app.evsaza.ui5

import evsaza.activate.EvsaZaViewModel
import app.evsaza.state.ActivateEvsaZaState

class FirstValueStateReducer(
    private val action: EvsaZaViewModel.Effect
) : (ActivateEvsaZaState) -> ActivateEvsaZaState {
    override fun invoke(state: ActivateEvsaZaState): ActivateEvsaZaState {
        return state.copy(bottomSheets = (action as EvsaZaViewModel.Effect.SetBottomSheet).bottomSheets)
    }
}
