/*
 * Reducer that stores amount as the tip and marks the chip Custom; for example, amount 2000 gives
 * currentTip 2000.
 */
package com.alvitec.android.donation.createv2

class SetDonationAmountState(val amount: Long) : (CreateDonationV2ViewModel.State) -> CreateDonationV2ViewModel.State {
    override fun invoke(state: CreateDonationV2ViewModel.State): CreateDonationV2ViewModel.State {
        return state.copy(currentTip = amount, tippingState = CreateDonationV2ViewModel.TippingChip.Custom)
    }
}
