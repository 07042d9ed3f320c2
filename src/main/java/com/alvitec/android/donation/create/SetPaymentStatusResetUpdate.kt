package com.alvitec.android.donation.create

import com.alvitec.android.donation.create.CreateDonationViewModel.ViewState

/**
 * Reducer that sets the tip amount to zero but sets tipping to Custom, whereas the clear and reset
 * updates set it to Disabled.
 */
object SetPaymentStatusResetUpdate: (ViewState) -> ViewState {
    override fun invoke(state: ViewState): ViewState =
      state.copy(
        tipAmount = 0L,
        tippingState = ViewState.TippingState.Custom,
      )
}
