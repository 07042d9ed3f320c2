/*
 * Writes a text field state's value into a copy of the form field, which must be a
 * DropdownFormField; a null value becomes an empty string.
 */
package app.conversation.screen

import app.conversation.FormField
import app.state2.FieldState

internal class TitleStateMapper(private val formField: FormField) :
    Function1<FieldState.TextFieldState, FormField.DropdownFormField> {
    override fun invoke(state: FieldState.TextFieldState): FormField.DropdownFormField =
        (formField as FormField.DropdownFormField).copy(text = state.value ?: "")
}
