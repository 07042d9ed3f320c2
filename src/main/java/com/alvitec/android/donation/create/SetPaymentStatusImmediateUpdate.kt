package com.alvitec.android.donation.create

import com.alvitec.android.donation.create.CreateDonationViewModel.ViewState

/**
 * Applies the given status but always sets the tip amount to zero.
 */
class SetPaymentStatusImmediateUpdate(
  private val status: ViewState.TippingState
): (ViewState) -> ViewState {
    override fun invoke(state: ViewState): ViewState =
      state.copy(
        tipAmount = 0L,
        tippingState = status,
      )
}
