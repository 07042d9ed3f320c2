package com.alvitec.android.donation.create

import com.alvitec.android.donation.create.CreateDonationViewModel.State

/**
 * Reducer over State that sets currentTip to 1000 and applies the given tipping state. Every other
 * State field is copied unchanged.
 */
class SetPaymentStatusDelayed1sUpdate(
  private val status: State.TippingState
): (State) -> State {
    override fun invoke(state: State): State =
      state.copy(
        currentTip = 1000L,
        tippingState = status,
      )
}
