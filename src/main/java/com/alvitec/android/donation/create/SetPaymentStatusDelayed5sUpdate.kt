package com.alvitec.android.donation.create

import com.alvitec.android.donation.create.CreateDonationViewModel.ViewState

/**
 * Sets a fixed tip of 5000 with the given status, regardless of the nominal.
 */
class SetPaymentStatusDelayed5sUpdate(
  private val status: ViewState.TippingState
): (ViewState) -> ViewState {
    override fun invoke(state: ViewState): ViewState =
      state.copy(
        tipAmount = 5000L,
        tippingState = status,
      )
}
