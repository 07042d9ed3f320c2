/*
 * Reducer that returns a copy of the form state whose text field group has dateOfBirthState
 * replaced by the given ToggleState.
 */
package app.insurance.form

import auth.state.ToggleState

class OccupationErrorUpdate(private val event: ToggleState) : (PersonalAccidentFormState) -> PersonalAccidentFormState {

    override fun invoke(currentState: PersonalAccidentFormState): PersonalAccidentFormState {
        return currentState.copy(
            textFieldGroup = currentState.textFieldGroup.copy(dateOfBirthState = event),
        )
    }
}
