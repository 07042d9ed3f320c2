/*
 * Reducer that only hides the tipping input by setting isInputTippingVisible to false.
 */
package com.alvitec.android.donation.createv2

object ResetFormState : (CreateDonationV2ViewModel.State) -> CreateDonationV2ViewModel.State {
    override fun invoke(state: CreateDonationV2ViewModel.State): CreateDonationV2ViewModel.State {
        return state.copy(isInputTippingVisible = false)
    }
}
