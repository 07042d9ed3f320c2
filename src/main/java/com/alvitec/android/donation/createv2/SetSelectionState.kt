/*
 * Reducer that selects the given tipping chip and clears the tip to 0, whatever chip is passed.
 */
package com.alvitec.android.donation.createv2

class SetSelectionState(val selection: CreateDonationV2ViewModel.TippingChip) : (CreateDonationV2ViewModel.State) -> CreateDonationV2ViewModel.State {
    override fun invoke(state: CreateDonationV2ViewModel.State): CreateDonationV2ViewModel.State {
        return state.copy(currentTip = 0, tippingState = selection)
    }
}
