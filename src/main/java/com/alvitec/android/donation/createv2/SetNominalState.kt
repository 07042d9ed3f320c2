/*
 * A state reducer for a typed amount: it stores the nominal and switches the tipping chip to
 * Custom in one copy.
 */
package com.alvitec.android.donation.createv2

class SetNominalState(private val nominal: Long):
    (CreateDonationV2ViewModel.State) -> CreateDonationV2ViewModel.State{

    override operator fun invoke(state: CreateDonationV2ViewModel.State): CreateDonationV2ViewModel.State {
        return state.copy(currentNominal = nominal, tippingState = CreateDonationV2ViewModel.TippingChip.Custom)
    }
}
