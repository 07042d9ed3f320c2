/*
 * Returns a copy of the state that flags a subject under 30 characters and an empty name, so a
 * 29-character subject sets isTextTooShort.
 */
package help.form.presentation

import kotlin.jvm.internal.Lambda

class ValidateNameSubjectLambda(val name: String, val subject: String) :
    Lambda<HelpFormViewModel.HelpFormState>(1),
    (HelpFormViewModel.HelpFormState) -> HelpFormViewModel.HelpFormState {

    override fun invoke(state: HelpFormViewModel.HelpFormState): HelpFormViewModel.HelpFormState =
        state.copy(
            isTextTooShort = subject.length < 30,
            isNameEmpty = name.isEmpty()
        )
}
