/*
 * Writes a validation effect into the date-of-birth field state and leaves the other text-field
 * states unchanged.
 */
package app.insurance.form

import auth.state.AmountItem
import auth.state.ToggleState

internal class ShowEffectUpdate(
    private val effect: AmountItem
) : (PersonalAccidentFormState) -> PersonalAccidentFormState {

    override fun invoke(state: PersonalAccidentFormState): PersonalAccidentFormState {
        // The cast throws if the effect is not a ToggleState. ChooseDatePickerJob only passes
        // ToggleState values.
        val textFieldGroup = state.textFieldGroup.copy(dateOfBirthState = effect as ToggleState)
        return state.copy(textFieldGroup = textFieldGroup)
    }
}
