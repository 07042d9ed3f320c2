/*
 * Runs the membership's identity and product-type values through the validateTextField use case
 * and stores each emitted validation state on the view model. The run method only forwards to a
 * private suspending extension, which reads the current membership once, collects the returned
 * flow until it completes and sends each state type to its own update.
 */
package app.insurance.form

import app.insurance.personalaccident.ValidateTextField
import auth.state.ConsentState
import auth.state.PinState
import auth.state.ToggleState
import auth.state.ValidState
import com.alvitec.android.insurance.personalaccident.form.PersonalAccidentFormViewModel

/**
 * Validates the four identity fields of the form and stores each field's state.
 */
internal class ValidateTextFieldsContinuation(private val viewModel: PersonalAccidentFormViewModel) {
    suspend fun run() = viewModel.validateTextFields()
}

private suspend fun PersonalAccidentFormViewModel.validateTextFields() {
    val currentMembership = state.displayCurrentMembership
    validateTextField.execute(
        ValidateTextField.Params(
            currentMembership.productType,
            nik = currentMembership.nik,
            fullName = currentMembership.fullName,
            placeOfBirth = currentMembership.placeOfBirth,
            dateOfBirth = currentMembership.dateOfBirth
        )
    ).collect {
        // Emissions of any other type are dropped without changing state.
        when (it) {
            is ConsentState -> updateState(PhoneErrorUpdate(it))
            is ValidState -> updateState(EmailErrorUpdate(it))
            is PinState -> updateState(AddressErrorUpdate(it))
            is ToggleState -> updateState(OccupationErrorUpdate(it))
            else -> Unit
        }
    }
}
