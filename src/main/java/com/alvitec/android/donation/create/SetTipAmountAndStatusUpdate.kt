package com.alvitec.android.donation.create

import com.alvitec.android.donation.create.CreateDonationViewModel.ViewState

/**
 * Reducer that stores the given amount as the tip amount and marks tipping Custom. The amount is
 * copied without any range check, so zero or negative values pass through.
 */
class SetTipAmountAndStatusUpdate(private val amount: Long): (ViewState) -> ViewState {
    override fun invoke(state: ViewState): ViewState =
      state.copy(
        tipAmount = amount,
        tippingState = ViewState.TippingState.Custom
      )
}
