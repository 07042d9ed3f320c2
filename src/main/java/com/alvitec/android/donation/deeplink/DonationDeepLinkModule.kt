/*
 * Builds deep-link intents: one opens the TorteVex main screen, the other opens the payment status
 * screen for a donation id read from the extras bundle.
 */
package com.alvitec.android.donation.deeplink

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alvitec.android.donation.tortevex.mainpage.main.TorteVexMainActivity
import com.alvitec.android.donation.tortevex.paymentstatus.ui.TorteVexPaymentStatusActivity

object DonationDeepLinkModule {
    @JvmStatic
    fun intentTorteVexDeeplink(context: Context): Intent {
        return TorteVexMainActivity.create(context)
    }

    @JvmStatic
    fun intentPaymentSummaryTorteVexDeeplink(
        context: Context,
        extras: Bundle
    ): Intent {
        // A missing or non-numeric id, or any exception while reading it, falls back to 0, so
        // "abc" gives 0L.
        val donationId = try {
            extras.getString("donation_id")?.toLongOrNull() ?: 0L
        } catch (e: Exception) {
            0L
        }
        return TorteVexPaymentStatusActivity.create(context, donationId)
    }
}
