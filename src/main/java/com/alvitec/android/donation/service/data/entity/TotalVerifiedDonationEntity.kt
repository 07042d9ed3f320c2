/*
 * Holds a count and amount pair; both are nullable and may be absent.
 */
package com.alvitec.android.donation.service.data.entity

import androidx.annotation.Keep

@Keep
data class TotalVerifiedDonationEntity(
    val count: Int?,
    val amount: Long?
)
