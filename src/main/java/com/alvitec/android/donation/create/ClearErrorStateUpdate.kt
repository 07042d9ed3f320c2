package com.alvitec.android.donation.create

import com.alvitec.android.donation.create.CreateDonationViewModel.ViewState

/**
 * Reducer that sets errorCleared to true and copies every other ViewState field unchanged.
 */
object ClearErrorStateUpdate: (ViewState) -> ViewState {
    override fun invoke(state: ViewState): ViewState =
      state.copy(
        errorCleared = true,
      )
}
