/*
 * Handles a place-of-birth edit: compares it with the previous value, stores it in the displayed
 * membership, re-runs validation over all five fields and refreshes the submit state.
 */
package app.insurance.form

import com.alvitec.android.insurance.personalaccident.form.PersonalAccidentFormViewModel
import auth.state.PinState
import app.insurance.personalaccident.ValidateTextField

internal class PlaceOfBirthChangedJob (
    private val viewModel:  PersonalAccidentFormViewModel,
    private val newPlaceOfBirthValue:  String
) {

    suspend operator fun invoke() {
        // Runs before the state update, so it compares the old place of birth with the new one.
        viewModel.validateMatchingLengths(viewModel.state.displayCurrentMembership.placeOfBirth, newPlaceOfBirthValue)

        viewModel.setState {
                currentState -> currentState.copy(displayCurrentMembership =  currentState.displayCurrentMembership.copy(placeOfBirth = newPlaceOfBirthValue))
        }

        // Params are read after setState, so they already carry the new place of birth.
        viewModel.validateTextField.execute(
            ValidateTextField.Params(
                viewModel.state.displayCurrentMembership.productType,
                viewModel.state.displayCurrentMembership.nik,
                viewModel.state.displayCurrentMembership.fullName,
                viewModel.state.displayCurrentMembership.placeOfBirth,
                viewModel.state.displayCurrentMembership.dateOfBirth,
            ),
        ).collect {
            // Only PinState emissions update placeOfBirthState; other values from the flow are
            // ignored.
            if (it is PinState) {
                viewModel.setState {
                        currentState -> currentState.copy(textFieldGroup =  currentState.textFieldGroup.copy(placeOfBirthState = it))
                }
            }
        }

        // Runs only after collect returns, so it sees the field states the validation just wrote.
        viewModel.updateSubmitEnabled()
    }
}
