/*
 * Holds a name, an unparsed first-donation date string and a total, each nullable.
 */
package com.alvitec.android.donation.service.data.entity

import androidx.annotation.Keep

@Keep
data class UserDonationEntity(
    val name: String?,
    val firstDonationDate: String?,
    val totalDonation: Int?
)
