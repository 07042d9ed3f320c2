/*
 * Hides whatever bottom sheet is open by setting it to the hidden variant, leaving every other
 * state field unchanged.
 */
package com.alvitec.android.evsaza.pof

import com.alvitec.android.evsaza.pof.EvsaZaPOFViewModel.State

object HideSheetAction : (State) -> State {
    override fun invoke(state: State): State {
        return state.copy(
            bottomSheets = SheetContent.HiddenSheet,
        )
    }
}
