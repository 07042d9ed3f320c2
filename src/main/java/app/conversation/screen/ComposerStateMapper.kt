/*
 * Writes a choice field state's value into a copy of the form field, which must be a
 * TextFormField; a null value becomes an empty string.
 */
package app.conversation.screen

import app.conversation.FormField
import app.state2.FieldState

internal class ComposerStateMapper(private val formField: FormField) :
    Function1<FieldState.ChoiceFieldState, FormField.TextFormField> {

    override fun invoke(state: FieldState.ChoiceFieldState) =
        (this.formField as FormField.TextFormField).copy(text = state.value?: "")
}
