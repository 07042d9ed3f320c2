/*
 * Holds donation streak state and the donated and recovered days as string lists, all nullable.
 */
package com.alvitec.android.donation.service.data.entity

import androidx.annotation.Keep

@Keep
data class DonationStreakCalendarEntity(
    val isStreak: Boolean?,
    val currentStreak: Int?,
    val countDonation: Int?,
    val dayDonated: List<String>?,
    val daysRecovered: List<String>?,
)
