/*
 * Turns a dropdown's selection back into a copy of its choice field.
 */
package app.conversation.screen

import app.conversation.FormField.ChoiceFormField
import app.state2.FieldState.DropdownFieldState

internal class FilterSelectedOptions(
    private val field: ChoiceFormField
) : (DropdownFieldState) -> ChoiceFormField {
    override operator fun invoke(state: DropdownFieldState): ChoiceFormField {
        val selectedValues = state.selected.map { it.value }
        // Keeps the field's options whose value appears in the selection, in the field's own
        // order. For example, options a, b, c with selected c, a yield a, c, and selected values
        // with no matching option are dropped.
        val filteredOptions = field.options.filter { option ->
            option.value in selectedValues
        }

        return field.copy(selected = filteredOptions)
    }
}
