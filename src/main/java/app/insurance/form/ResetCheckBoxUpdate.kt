/*
 * Closes the terms dialog and marks the consent checkbox as CHECKED in one state update.
 */
package app.insurance.form

import auth.state.BottomSheetVisibility
import auth.state.CheckState

internal object ResetCheckBoxUpdate : (PersonalAccidentFormState) -> PersonalAccidentFormState {

    override fun invoke(it: PersonalAccidentFormState): PersonalAccidentFormState {
        return it.copy(
            termAndConditionDialogState = BottomSheetVisibility.DISMISS,
            checkBoxState = CheckState.CHECKED
        )
    }
}
