/*
 * A one-argument state function that returns a copy of the given state with phoneNumber taken from
 * the captured user detail.
 */
package help.form.presentation

import app.content.models.UserDetail
import kotlin.jvm.internal.Lambda

class SetPhoneLambda(val details: UserDetail) :
    Lambda<HelpFormViewModel.HelpFormState>(1),
    (HelpFormViewModel.HelpFormState) -> HelpFormViewModel.HelpFormState {

    override fun invoke(state: HelpFormViewModel.HelpFormState): HelpFormViewModel.HelpFormState =
        state.copy(phoneNumber = details.phoneNumber)
}
