package com.alvitec.android.donation.create

import com.alvitec.android.donation.create.CreateDonationViewModel.State

/**
 * Reducer over State that sets currentTip to zero and applies the given tipping state. Every other
 * State field is copied unchanged.
 */
class SetPaymentStatusImmediateUpdate(
  private val status: State.TippingState
): (State) -> State {
    override fun invoke(state: State): State =
      state.copy(
        currentTip = 0L,
        tippingState = status,
      )
}
