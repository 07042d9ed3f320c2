/*
 * Response payload carrying the id of a created donation.
 */
package com.alvitec.android.donation.service.data.entity

import androidx.annotation.Keep

@Keep
data class CreateDonationTorteVexEntity(
    val donationId: Long
)
