package app.conversation.screen

import app.conversation.FormField
import app.state2.FieldState

internal class ErrorStateMapper(private val formField: FormField) :
    Function1<FieldState.TextFieldState, FieldState.TextFieldState> {

    /**
     * Ignores the incoming state and rebuilds it from formField. Throws ClassCastException unless
     * formField is a TextFormField.
     */
    override fun invoke(it: FieldState.TextFieldState): FieldState.TextFieldState {
        val state = FieldState.TextFieldState.Builder()
        state.state = FieldState.TextFieldState()

        val textField = this.formField as FormField.TextFormField
        // For example, minLength -3 yields 0, and 4 stays 4.
        val minLength: Int = textField.minLength
        // A negative minimum length is treated as no minimum.
        state.state = state.state.copy(minLength = if (minLength < 0) 0 else minLength)

        state.state = state.state.copy(maxLength = textField.maxLength)

        state.state = state.state.copy(placeholder = this.formField.placeholder)

        state.state = state.state.copy(label = this.formField.label)

        state.state = state.state.copy(value = textField.text)

        return state.state
    }

}
