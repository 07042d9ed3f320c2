package com.alvitec.android.donation.create

import com.alvitec.android.donation.create.CreateDonationViewModel.State

/**
 * Reducer over State, not ViewState, that sets currentTip to 10000 and applies the given tipping
 * state. The other delayed updates differ only in this fixed value.
 */
class SetPaymentStatusDelayed10sUpdate(
  private val status: State.TippingState
): (State) -> State {
    override fun invoke(state: State): State =
      state.copy(
        currentTip = 10000L,
        tippingState = status,
      )
}
