/*
 * A state reducer that replaces the donation state's current nominal with a fixed amount.
 */
package com.alvitec.android.donation.createv2

import com.alvitec.android.donation.createv2.CreateDonationV2ViewModel.State

class AmountStateUpdater(private val amount: Long) : (State) -> State {
    override fun invoke(state: State): State {
        return state.copy(currentNominal = amount)
    }
}
