/*
 * Stateless reducer that hides any bottom sheet, such as the confirmation sheet, and keeps other
 * fields.
 */
package app.evsaza.ui5

import app.evsaza.state.ActivateEvsaZaState
import app.dalmerio.SheetState

internal object ResetDialogStateUpdate : (ActivateEvsaZaState) -> ActivateEvsaZaState {
    override fun invoke(state: ActivateEvsaZaState): ActivateEvsaZaState =
        state.copy(bottomSheets = SheetState.HiddenSheet)
}
