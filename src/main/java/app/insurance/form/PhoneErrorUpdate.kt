/*
 * Reducer that returns a copy of the form state whose text field group has nikState replaced by
 * the given ConsentState.
 */
package app.insurance.form

import auth.state.ConsentState

class PhoneErrorUpdate(private val event: ConsentState) : (PersonalAccidentFormState) -> PersonalAccidentFormState {

    override fun invoke(currentState: PersonalAccidentFormState): PersonalAccidentFormState {
        return currentState.copy(
            textFieldGroup = currentState.textFieldGroup.copy(nikState = event),
        )
    }
}
