/*
 * Holds non-null verification details and converts them into the result type.
 */
package com.alvitec.android.donation.service.data.entity

import androidx.annotation.Keep
import app.donation4.VerifyManualDonationResult

@Keep
data class VerifyManualDonationEntity(
    val campaignTitle: String,
    val amount: Long,
    val campaignShortUrl: String
) {
    /**
     * The fields are passed by position, so their order must match the result constructor's
     * parameters.
     */
    fun toVerifyManualDonation(): VerifyManualDonationResult {
        return VerifyManualDonationResult(campaignTitle, amount, campaignShortUrl)
    }
}
