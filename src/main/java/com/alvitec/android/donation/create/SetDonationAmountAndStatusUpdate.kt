package com.alvitec.android.donation.create

import com.alvitec.android.donation.create.CreateDonationViewModel.ViewState

/**
 * Reducer that stores the given amount as the tip amount, not the nominal, and sets tipping to
 * Custom, the same as SetTipAmountAndStatusUpdate.
 */
class SetDonationAmountAndStatusUpdate(private val amount: Long): (ViewState) -> ViewState {
    override fun invoke(state: ViewState): ViewState =
      state.copy(
        tipAmount = amount,
        tippingState = ViewState.TippingState.Custom,
      )
}
