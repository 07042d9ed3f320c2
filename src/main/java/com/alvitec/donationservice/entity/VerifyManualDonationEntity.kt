/*
 * Wraps a manual donation's campaign title, amount and short URL and copies them by position into
 * a VerifyManualDonation.
 */
package com.alvitec.donationservice.entity

import androidx.annotation.Keep
import b.a.e.b.VerifyManualDonation

@Keep
class VerifyManualDonationEntity(
    val campaignTitle: String,
    val amount: Long,
    val campaignShortUrl: String
) {
    fun toVerifyManualDonation() = VerifyManualDonation(
        campaignTitle,
        amount,
        campaignShortUrl
    )
}
