/*
 * Reducer that returns a copy of the form state whose text field group has fullNameState replaced
 * by the given ValidState.
 */
package app.insurance.form

import auth.state.ValidState

class EmailErrorUpdate(private val event: ValidState) : (PersonalAccidentFormState) -> PersonalAccidentFormState {

    override fun invoke(currentState: PersonalAccidentFormState): PersonalAccidentFormState {
        return currentState.copy(
            textFieldGroup = currentState.textFieldGroup.copy(fullNameState = event),
        )
    }
}
