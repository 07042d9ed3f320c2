/*
 * Holds payment-status detail data, all nullable: recovered day strings, an amount per day, and a
 * nested campaign whose user has a name and verification status.
 */
package com.alvitec.android.donation.service.data.entity

import androidx.annotation.Keep

@Keep
data class DonationTorteVexPaymentStatusDetailEntity(
    val daysRecovered: List<String>?,
    val amountPerDay: Long?,
    val campaign: Campaign?
) {
    @Keep
    data class Campaign(
        val id: Long?,
        val title: String?,
        val shortUrl: String?,
        val image: String?,
        val user: User?
    ) {

        @Keep
        data class User(
            val name: String?,
            val verificationStatus: String?
        )
    }
}
