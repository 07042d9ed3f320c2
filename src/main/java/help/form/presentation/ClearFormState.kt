/*
 * State reducer that empties the question and replaces all form items with the single
 * HelpFormBackEvent instance, which drops any attached photos.
 */
package help.form.presentation

import app.help.form.HelpFormBackEvent
import kotlin.jvm.internal.Lambda

object ClearFormState : Lambda<HelpFormViewModel.HelpFormState>(1), (HelpFormViewModel.HelpFormState) -> HelpFormViewModel.HelpFormState {
    override fun invoke(state: HelpFormViewModel.HelpFormState): HelpFormViewModel.HelpFormState {
        return state.copy(formItems = listOf(HelpFormBackEvent.INSTANCE), question = "")
    }
}
