/*
 * Converts a choice form field into the dropdown state shown for it.
 */
package app.conversation.screen

import app.conversation.FormField.ChoiceFormField
import app.state2.DropdownOption
import app.state2.FieldState.DropdownFieldState

internal class FieldToFormState(
    private val field: ChoiceFormField) : (DropdownFieldState) -> DropdownFieldState {
    /**
     * Ignores the incoming state and rebuilds everything from the field. Options and selected each
     * map to DropdownOption pairs in their original order, and hint() and title() are called again
     * on each invocation.
     */
    override fun invoke(state: DropdownFieldState) = DropdownFieldState(
            options = field.options.map { option ->
                DropdownOption(option.value, option.label)
            },
            selected = field.selected.map { option ->
                DropdownOption(option.value, option.label)
            },
            hint = field.hint(),
            label = field.title()
    )
}
