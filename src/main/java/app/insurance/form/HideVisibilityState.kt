/*
 * Reducer that hides the date picker sheet by setting datePickerSheetState to HIDDEN.
 */
package app.insurance.form

import auth.state.PanelVisibility

object HideVisibilityState :(PersonalAccidentFormState) -> PersonalAccidentFormState{


    override fun invoke(currentState: PersonalAccidentFormState): PersonalAccidentFormState {
        return currentState.copy(
            datePickerSheetState = PanelVisibility.HIDDEN,
        )
    }

}
