/*
 * Builds the donation summary from current state and stores it. The nominal and the total are
 * formatted through currencyFormatter, and the total is originalTotalRecovery multiplied by
 * currentNominal.
 */
package com.alvitec.android.donation.tortevex.paymentstreak.main

import display.model.DonationDetailContentDisplay

internal suspend fun TorteVexPaymentMainViewModel.updateDonationDetail() {
    // For example, 2 recovered with a nominal of 5000 gives a total of 10000 before formatting.
    val donationDetailContentDisplay = DonationDetailContentDisplay(
        recoveredAmount = state.modifiedTotalRecovery,
        nominal = currencyFormatter.formatDate(0, state.currentNominal),
        total = currencyFormatter.formatDate(0, state.originalTotalRecovery * state.currentNominal)
    )

    updateState(SetDonationDetailState(donationDetailContentDisplay))
}

// Mark: Private Functions

private class SetDonationDetailState(
    private val donationDetailContentDisplay: DonationDetailContentDisplay
) : (TorteVexPaymentMainViewModel.State) -> TorteVexPaymentMainViewModel.State {
    override fun invoke(state: TorteVexPaymentMainViewModel.State) =
        state.copy(donationDetailContentDisplay = donationDetailContentDisplay)
}
