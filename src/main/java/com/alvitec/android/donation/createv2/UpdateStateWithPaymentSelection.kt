/*
 * State reducer that sets currentTip to amount and tippingState to the chosen chip, leaving every
 * other state field unchanged.
 */
package com.alvitec.android.donation.createv2

class UpdateStateWithPaymentSelection(
    private val amount: Long,
    private val selection: CreateDonationV2ViewModel.TippingChip,
) : (CreateDonationV2ViewModel.State) -> CreateDonationV2ViewModel.State {

    override fun invoke(state: CreateDonationV2ViewModel.State): CreateDonationV2ViewModel.State {
        return state.copy(
            currentTip = amount,
            tippingState = selection
        )
    }
}
