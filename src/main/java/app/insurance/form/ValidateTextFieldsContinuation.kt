package app.insurance.form

import app.insurance.personalaccident.ValidateTextField
import auth.state.ConsentState
import auth.state.PinState
import auth.state.ToggleState
import auth.state.ValidState
import com.alvitec.android.insurance.personalaccident.form.PersonalAccidentFormViewModel

/**
 * Suspends until the validation flow completes, so callers resume only after every emitted state
 * has been applied.
 */
private suspend fun PersonalAccidentFormViewModel.validateTextFields() {
    val currentMembership = state.displayCurrentMembership
    validateTextField(
        ValidateTextField.Params(
            currentMembership.productType,
            nik = currentMembership.nik,
            fullName = currentMembership.fullName,
            placeOfBirth = currentMembership.placeOfBirth,
            dateOfBirth = currentMembership.dateOfBirth
        )
    ).collect {
        // Each state type writes its own error field; any other emission is dropped without
        // changing state.
        when (it) {
            is ConsentState -> setState { copy(phoneNumberError = it) }
            is ValidState -> setState { copy(emailAddressError = it) }
            is PinState -> setState { copy(addressError = it) }
            is ToggleState -> setState { copy(occupationError = it) }
            else -> Unit
        }
    }
}
