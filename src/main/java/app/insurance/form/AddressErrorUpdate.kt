/*
 * Reducer that returns a copy of the form state whose text field group has placeOfBirthState
 * replaced by the given PinState.
 */
package app.insurance.form

import auth.state.PinState

class AddressErrorUpdate(private val event: PinState) : (PersonalAccidentFormState) -> PersonalAccidentFormState {

    override fun invoke(currentState: PersonalAccidentFormState): PersonalAccidentFormState {
        return currentState.copy(
            textFieldGroup = currentState.textFieldGroup.copy(placeOfBirthState =  event),
        )
    }
}
