package com.alvitec.android.donation.create

import com.alvitec.android.donation.create.CreateDonationViewModel.ViewState

/**
 * Reducer that sets the tip amount to zero and disables tipping. Its output matches
 * ClearPaymentStatusUpdate for every input.
 */
object ResetPaymentStatusUpdate: (ViewState) -> ViewState {
    override fun invoke(state: ViewState): ViewState =
      state.copy(
        tipAmount = 0L,
        tippingState = ViewState.TippingState.Disabled,
      )
}
