/*
 * Seeds state from the screen's inputs: the recovered streak list, the minimum donation, the raw
 * heart count as originalTotalRecovery and a localized heart-count label. The raw count later
 * multiplies the nominal to give totals, while the label is shown as recoveredAmount in the
 * donation detail.
 */
package com.alvitec.android.donation.tortevex.paymentstreak.main

import com.alvitec.android.donation.R
import com.alvitec.android.donation.tortevex.paymentstreak.main.TorteVexPaymentMainViewModel.State

suspend fun TorteVexPaymentMainViewModel.updateInitialState(
    heartCount: Int,
    streaksRecovered: List<String>,
    minimumDonation: Long
) {
    // The count is passed to the format string as text, not as a number.
    val modifiedTotalRecovery = resourceProvider.format(
        R.string.streak_recovery_heart_count,
        heartCount.toString()
    )

    updateState(
        SetInitialState(
            streaksRecovered,
            minimumDonation,
            heartCount,
            modifiedTotalRecovery
        )
    )
}

// Mark: Private Functions

private class SetInitialState(
    private val streaksRecovered: List<String>,
    private val minimumDonation: Long,
    private val originalTotalRecovery: Int,
    private val modifiedTotalRecovery: String
) : (State) -> State {
    override fun invoke(state: State) =
        state.copy(
            streaksRecovered = streaksRecovered,
            minimumDonation = minimumDonation,
            originalTotalRecovery = originalTotalRecovery,
            modifiedTotalRecovery = modifiedTotalRecovery
        )
}
