/*
 * Applies the same page data and fields to a FormResponsesState by building the result through
 * formResponses and passing its update value through a FieldResponsesUpdate.
 */
package app.conversation.screen

import app.conversation.FormField
import app.state2.FormResponsesState

class FormResponsesStateUpdate constructor(
    private val pageNumber: Int,
    private val totalPages: Int,
    private val progress: Int,
    private val fields: List<FormField>,
) : (FormResponsesState) -> FormResponsesState {
    override fun invoke(it: FormResponsesState): FormResponsesState =
        formResponses {
            update = FieldResponsesUpdate(
                pageNumber,
                totalPages,
                progress,
                fields
            ).invoke(update)
        }
}
