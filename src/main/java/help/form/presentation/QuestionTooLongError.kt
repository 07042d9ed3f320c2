/*
 * State reducer that sets isQuestionTooLong true only when the text is under 30 characters: 29
 * characters set it and 30 clear it.
 */
package help.form.presentation

import kotlin.jvm.internal.Lambda

class QuestionTooLongError(private val text: String) : Lambda<HelpFormViewModel.HelpFormState>(1), (HelpFormViewModel.HelpFormState) -> HelpFormViewModel.HelpFormState {
    override fun invoke(state: HelpFormViewModel.HelpFormState): HelpFormViewModel.HelpFormState {
        return state.copy(isQuestionTooLong = text.length < 30)
    }
}
