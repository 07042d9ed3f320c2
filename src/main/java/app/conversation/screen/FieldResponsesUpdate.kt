/*
 * Builds a function that copies a FieldResponsesState with new page number, page count and
 * progress, and replaces its responses with one id and response pair per given field, in field
 * order.
 */
package app.conversation.screen

import app.conversation.FormField
import app.state2.FieldResponse
import app.state2.FieldResponsesState

class FieldResponsesUpdate constructor(
    private val pageNumber: Int,
    private val totalPages: Int,
    private val progress: Int,
    private val fields: List<FormField>,
) : (FieldResponsesState) -> FieldResponsesState {
    override fun invoke(state: FieldResponsesState): FieldResponsesState = state.copy(
        pageNumber = pageNumber,
        totalPages = totalPages,
        progress = progress,
        fieldResponses = fields.map {
            // A dropdown yields only its first selected option's value, or an empty string when
            // nothing is selected.
            val response = when (it) {
                is FormField.TextFormField -> it.response
                is FormField.DropdownFormField -> it.selectedOptions.firstOrNull()?.value ?: ""
                is FormField.ChoiceFormField -> it.response
            }
            FieldResponse(
                id = it.id,
                response = response
            )
        }
    )
}
