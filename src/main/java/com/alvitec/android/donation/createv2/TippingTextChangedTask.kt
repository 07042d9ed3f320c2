/*
 * After an 800 ms pause, rechecks the wallet balance, tells the view to show the tipping amount as
 * text, then tracks a manual tipping event for the campaign.
 */
package com.alvitec.android.donation.createv2

import com.alvitec.android.donation.createv2.CreateDonationV2ViewModel.ViewEffect
import donation.event2.DonationEventHandler.DonationEvent
import kotlinx.coroutines.delay

class TippingTextChangedTask(
    private val viewModel: CreateDonationV2ViewModel,
    private val tippingAmount: Long
) {
    suspend operator fun invoke() {
        // The delay suspends, so cancelling the calling coroutine here skips every later step.
        delay(800)
        viewModel.checkWalletBalance()
        viewModel.sendEffect(ViewEffect.ShowTippingText(tippingAmount.toString()))

        val event =
            DonationEvent.ManualInsertTippingAmount(tippingAmount, viewModel.campaignId)
        viewModel.trackCreateDonation(event)
    }
}
