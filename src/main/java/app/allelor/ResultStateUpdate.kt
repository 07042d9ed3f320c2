/*
 * Stores the chosen LAZ and resets its validation result to empty; the action must be
 * OnLAZSelected, otherwise the cast throws.
 */
package app.allelor

import app.allelor.model.LazValidationResult.LazValidationEmpty

class ResultStateUpdate(private val action: AlleLorViewModel.ViewIntent) :
    (AlleLorViewModel.ViewState) -> AlleLorViewModel.ViewState {
    override fun invoke(state: AlleLorViewModel.ViewState) =
        state.copy(
            selectedLaz = (action as AlleLorViewModel.ViewIntent.OnLAZSelected).selectedLaz,
            lazValidationResult = LazValidationEmpty
        )
}
