package app.insurance.form

/**
 * Reducer for an identity field whose new text no longer has the length of the prefilled value:
 * the form stops counting as prefilled, so its fields must be valid again before submitting.
 */
internal object LengthMismatchUpdate : (PersonalAccidentFormState) -> PersonalAccidentFormState {
    override fun invoke(currentState: PersonalAccidentFormState): PersonalAccidentFormState {
        return currentState.copy(isPrefill = false)
    }
}
