/*
 * Builds a reducer for the personal accident form state that takes its param from the created view
 * and sets the nik, full name, place of birth and date of birth fields to their enabled states.
 */
package com.alvitec.android.insurance.personalaccident.form

import app.insurance.form.PersonalAccidentFormState
import auth.state.ConsentState
import auth.state.PinState
import auth.state.ToggleState
import auth.state.ValidState

class InitFormStateAction(
    val formTemplate: PersonalAccidentFormAction.ViewCreated,
    val viewModel: PersonalAccidentFormViewModel,
    val paymentMethod: String,
): (PersonalAccidentFormState) -> PersonalAccidentFormState {

    /**
     * The text field group is copied from the view model's current state, not from the incoming
     * state, so its other fields keep whatever the view model holds when this runs.
     */
    override fun invoke(state: PersonalAccidentFormState): PersonalAccidentFormState = state.copy(
        personalAccidentParam = formTemplate.param,
        textFieldGroup = viewModel.state.textFieldGroup.copy(
            nikState = ConsentState.Enable,
            fullNameState = ValidState.Enable,
            placeOfBirthState = PinState.Enable,
            dateOfBirthState = ToggleState.Enable
        ),
        amount = paymentMethod
    )
}
