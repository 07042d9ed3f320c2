/*
 * Reducer that zeroes the tip and returns the tipping chip to Reset, copying every other field
 * unchanged.
 */
package com.alvitec.android.donation.createv2

object ClearSelectionState : (CreateDonationV2ViewModel.State) -> CreateDonationV2ViewModel.State {
    override fun invoke(state: CreateDonationV2ViewModel.State): CreateDonationV2ViewModel.State {
        return state.copy(currentTip = 0, tippingState = CreateDonationV2ViewModel.TippingChip.Reset)
    }
}
