package com.alvitec.android.donation.create

import com.alvitec.android.donation.create.CreateDonationViewModel.ViewState

/**
 * Reducer that replaces only the nominal with the given amount and leaves the tip fields and all
 * other fields unchanged.
 */
class SetDonationAmountUpdate(private val amount: Long): (ViewState) -> ViewState {
    override fun invoke(state: ViewState): ViewState =
      state.copy(
        nominal = amount,
      )
}
