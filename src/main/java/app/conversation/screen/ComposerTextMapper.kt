/*
 * Builds a fresh choice field state from the bound text form field's label, placeholder and text,
 * ignoring the incoming state entirely.
 */
package app.conversation.screen

import app.conversation.FormField
import app.state2.FieldState

internal class ComposerTextMapper(private val formField: FormField) : Function1<FieldState.ChoiceFieldState, FieldState.ChoiceFieldState> {
    override fun invoke(it: FieldState.ChoiceFieldState): FieldState.ChoiceFieldState {
        val formField = this.formField
        val state2 = FieldState.ChoiceFieldState.Builder()
        // Starting from a default state means nothing from the incoming state carries over.
        state2.state = FieldState.ChoiceFieldState()
        state2.state = state2.state.copy(label = formField.label)
        state2.state = state2.state.copy(placeholder = formField.placeholder)
        // Throws ClassCastException unless formField is a TextFormField.
        state2.state = state2.state.copy(value = (formField as FormField.TextFormField).text)
        return state2.state
    }
}
