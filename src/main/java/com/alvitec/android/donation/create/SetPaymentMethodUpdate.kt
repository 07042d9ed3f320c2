package com.alvitec.android.donation.create

import com.alvitec.android.donation.create.CreateDonationViewModel.SelectedPaymentMethod
import com.alvitec.android.donation.create.CreateDonationViewModel.ViewState

/**
 * Reducer that writes the given selection into the paymentMethod field, overwriting any earlier
 * choice, and copies every other ViewState field as it was.
 */
class SetPaymentMethodUpdate(
  private val paymentMethod: SelectedPaymentMethod
): (ViewState) -> ViewState {
    override fun invoke(state: ViewState): ViewState =
      state.copy(
        paymentMethod = paymentMethod,
      )
}
