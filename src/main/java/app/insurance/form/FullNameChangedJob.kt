/*
 * Handles a full-name edit: compares it with the previous value, stores it in the displayed
 * membership, re-runs validation over all five fields and refreshes the submit state.
 */
package app.insurance.form

import com.alvitec.android.insurance.personalaccident.form.PersonalAccidentFormViewModel
import auth.state.ValidState
import app.insurance.personalaccident.ValidateTextField

internal class FullNameChangedJob (
    private val viewModel:  PersonalAccidentFormViewModel,
    private val newFullNameValue:  String
) {

    suspend operator fun invoke() {
        // Runs before the state update, so it compares the old full name with the new one.
        viewModel.validateMatchingLengths(viewModel.state.displayCurrentMembership.fullName, newFullNameValue)

        viewModel.setState {
                currentState -> currentState.copy(displayCurrentMembership =  currentState.displayCurrentMembership.copy(fullName = newFullNameValue))
        }

        // Params are read after setState, so they already carry the new full name.
        viewModel.validateTextField.execute(
            ValidateTextField.Params(
                viewModel.state.displayCurrentMembership.productType,
                viewModel.state.displayCurrentMembership.nik,
                viewModel.state.displayCurrentMembership.fullName,
                viewModel.state.displayCurrentMembership.placeOfBirth,
                viewModel.state.displayCurrentMembership.dateOfBirth,
            ),
        ).collect {
            // Only ValidState emissions update fullNameState; other values from the flow are
            // ignored.
            if (it is ValidState) {
                viewModel.setState {
                        currentState -> currentState.copy(textFieldGroup =  currentState.textFieldGroup.copy(fullNameState = it))
                }
            }
        }

        // Runs only after collect returns, so it sees the field states the validation just wrote.
        viewModel.updateSubmitEnabled()
    }
}
