/*
 * Stores the category carried by a CategoryUpdated intent as the selection and closes the bottom
 * sheet in the same state change.
 */
package com.alvitec.android.evsaza.pof

import com.alvitec.android.evsaza.pof.EvsaZaPOFViewModel.Intent as Intent2
import com.alvitec.android.evsaza.pof.EvsaZaPOFViewModel.State

class SetSheetStateAction(private val intent: Intent2) : (State) -> State {
    override fun invoke(state: State): State {
        // Any other intent type makes the cast throw a ClassCastException.
        return state.copy(
            selectedCategory = (intent as Intent2.CategoryUpdated).category,
            bottomSheets = SheetContent.HiddenSheet,
        )
    }
}
