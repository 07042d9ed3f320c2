/*
 * Holds a nullable missing total and whether the missing streak is valid.
 */
package com.alvitec.android.donation.service.data.entity

import androidx.annotation.Keep

@Keep
data class DonationTorteVexTotalMissingEntity(
    val totalMissing: Int?,
    val isValidMissingStreak: Boolean?
)
