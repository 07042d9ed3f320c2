/*
 * Holds current and maximum streak counts, each paired with label and icon strings.
 */
package com.alvitec.android.donation.service.domain.model

import androidx.annotation.Keep

@Keep
data class DonationStreakCount(
    val currentStreak: Int,
    val currentStreakLabel: String,
    val currentStreakIcon: String,

    val maxStreak: Int,
    val maxStreakLabel: String,
    val maxStreakIcon: String
)
