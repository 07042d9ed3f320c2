/*
 * State reducer that starts loading and clears any error flag, with every other field of the form
 * state unchanged.
 */
package help.form.presentation

import kotlin.jvm.internal.Lambda

object ShowLoadingState : Lambda<HelpFormViewModel.HelpFormState>(1), (HelpFormViewModel.HelpFormState) -> HelpFormViewModel.HelpFormState {
    override fun invoke(state: HelpFormViewModel.HelpFormState): HelpFormViewModel.HelpFormState {
        return state.copy(isLoading = true, isError = false)
    }
}
