/*
 * Reducer that clears the checkbox by setting checkBoxState to UNCHECKED.
 */
package app.insurance.form

import auth.state.CheckState

object UncheckedState : (PersonalAccidentFormState) -> PersonalAccidentFormState{


     override fun invoke(currentState: PersonalAccidentFormState): PersonalAccidentFormState {
        return currentState.copy(
            checkBoxState = CheckState.UNCHECKED,
        )
    }
}
