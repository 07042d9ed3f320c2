/*
 * Handles a NIK edit: compares it with the previous value, stores it in the displayed membership,
 * re-runs validation over all five fields and refreshes the submit state.
 */
package app.insurance.form

import com.alvitec.android.insurance.personalaccident.form.PersonalAccidentFormViewModel
import auth.state.ConsentState
import app.insurance.personalaccident.ValidateTextField

internal class NikChangedJob (
    private val viewModel:  PersonalAccidentFormViewModel,
    private val newNikValue:  String
) {

    suspend operator fun invoke() {
        // Runs before the state update, so it compares the old NIK with the new one.
        viewModel.validateMatchingLengths(viewModel.state.displayCurrentMembership.nik, newNikValue)

        viewModel.setState {
                currentState -> currentState.copy(displayCurrentMembership =  currentState.displayCurrentMembership.copy(nik = newNikValue))
        }

        // Params are read after setState, so they already carry the new NIK.
        viewModel.validateTextField.execute(
            ValidateTextField.Params(
                viewModel.state.displayCurrentMembership.productType,
                viewModel.state.displayCurrentMembership.nik,
                viewModel.state.displayCurrentMembership.fullName,
                viewModel.state.displayCurrentMembership.placeOfBirth,
                viewModel.state.displayCurrentMembership.dateOfBirth,
            ),
        ).collect {
            // Only ConsentState emissions update nikState; other values from the flow are ignored.
            if (it is ConsentState) {
                viewModel.setState {
                    currentState ->
                    currentState.copy(textFieldGroup = currentState.textFieldGroup.copy(nikState = it))
                }

            }
        }

        // Runs only after collect returns, so it sees the field states the validation just wrote.
        viewModel.updateSubmitEnabled()
    }
}
