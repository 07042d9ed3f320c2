/*
 * State reducer that sets currentTip to amount and copies tippingEnabled from the view model, read
 * each time it is invoked, not at construction.
 */
package com.alvitec.android.donation.createv2

class UpdateStateWithAmount(
    private val amount: Long,
    private val viewModel: CreateDonationV2ViewModel
) : (CreateDonationV2ViewModel.State) -> CreateDonationV2ViewModel.State {

    override fun invoke(state: CreateDonationV2ViewModel.State): CreateDonationV2ViewModel.State {
        return state.copy(
            currentTip = amount,
            isTippingEnable = viewModel.tippingEnabled,
        )
    }
}
