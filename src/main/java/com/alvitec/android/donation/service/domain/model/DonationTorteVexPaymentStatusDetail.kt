/*
 * Describes a payment status: recovered days, a per-day amount, and the campaign with its user
 * nested.
 */
package com.alvitec.android.donation.service.domain.model

import androidx.annotation.Keep

data class DonationTorteVexPaymentStatusDetail(
    val daysRecovered: List<String>,
    val amountPerDay: Long,
    val campaign: Campaign
) {

    /**
     * Keep stops code shrinking from removing or renaming this class.
     */
    @Keep
    data class Campaign(
        val id: Long,
        val title: String,
        val shortUrl: String,
        val image: String,
        val user: User
    ) {

        @Keep
        data class User(
            val name: String,
            val verificationStatus: String
        )
    }
}
