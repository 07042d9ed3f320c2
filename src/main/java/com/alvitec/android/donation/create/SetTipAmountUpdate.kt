package com.alvitec.android.donation.create

import com.alvitec.android.donation.create.CreateDonationViewModel.ViewState

/**
 * Reducer that writes the given amount into nominal, not tipAmount, giving the same result as
 * SetDonationAmountUpdate.
 */
class SetTipAmountUpdate(private val amount: Long): (ViewState) -> ViewState {
    override fun invoke(state: ViewState): ViewState =
      state.copy(
        nominal = amount,
      )
}
