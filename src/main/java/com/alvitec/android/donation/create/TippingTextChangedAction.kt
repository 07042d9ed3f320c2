package com.alvitec.android.donation.create

import kotlinx.coroutines.delay

class TippingTextChangedAction(
  private val viewModel: CreateDonationViewModel,
  private val amount: Long
) {

  /**
   * Each call waits 800 ms on its own. Earlier pending calls still fire unless the caller cancels
   * them.
   */
  suspend fun run() {
    // Debounce before pushing the amount back to the tipping input
    delay(800)
    viewModel.sendEffect(CreateDonationViewModel.ViewEffect.UpdateTippingEditText(amount.toString()))
  }
}
