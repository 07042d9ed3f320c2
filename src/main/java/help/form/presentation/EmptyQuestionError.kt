/*
 * State reducer that sets isEmptyQuestion from the captured text: true for an empty string and
 * false otherwise, with other fields unchanged.
 */
package help.form.presentation

import kotlin.jvm.internal.Lambda

class EmptyQuestionError(private val text: String) : Lambda<HelpFormViewModel.HelpFormState>(1), (HelpFormViewModel.HelpFormState) -> HelpFormViewModel.HelpFormState {
    override fun invoke(state: HelpFormViewModel.HelpFormState): HelpFormViewModel.HelpFormState {
        return state.copy(isEmptyQuestion = text.isEmpty())
    }
}
