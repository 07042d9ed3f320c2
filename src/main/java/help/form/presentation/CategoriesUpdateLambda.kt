/*
 * Turns a fixed list of form items into a state function that returns a copy of the state with
 * formItems replaced.
 */
package help.form.presentation

import app.help.form.FormItem
import kotlin.jvm.internal.Lambda

class CategoriesUpdateLambda(val categories: List<FormItem>) :
    Lambda<HelpFormViewModel.HelpFormState>(1),
    (HelpFormViewModel.HelpFormState) -> HelpFormViewModel.HelpFormState {

    override fun invoke(state: HelpFormViewModel.HelpFormState): HelpFormViewModel.HelpFormState =
        state.copy(formItems = categories)
}
