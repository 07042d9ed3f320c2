/*
 * Reducer that only sets isInputTippingVisible to true; no error field is touched here.
 */
package com.alvitec.android.donation.createv2

object ClearValidationErrorsState : (CreateDonationV2ViewModel.State) -> CreateDonationV2ViewModel.State {
    override fun invoke(state: CreateDonationV2ViewModel.State): CreateDonationV2ViewModel.State {
        return state.copy(isInputTippingVisible = true)
    }
}
