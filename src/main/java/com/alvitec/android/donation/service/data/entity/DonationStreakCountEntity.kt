/*
 * Pairs the current and maximum streak counts, each with its own label and icon string; any field
 * may be null.
 */
package com.alvitec.android.donation.service.data.entity

import androidx.annotation.Keep

@Keep
data class DonationStreakCountEntity(
    val currentStreak: Int?,
    val currentStreakLabel: String?,
    val currentStreakIcon: String?,
    val maxStreak: Int?,
    val maxStreakLabel: String?,
    val maxStreakIcon: String?,
)
