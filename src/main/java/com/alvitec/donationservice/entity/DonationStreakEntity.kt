/*
 * Holds a donation streak and its nested per-day entries, and maps both to the domain
 * DonationStreak while turning null strings into empty ones.
 */
package com.alvitec.donationservice.entity

import androidx.annotation.Keep

import app.core.donation.model.DonationStreak

@Keep
class DonationStreakEntity(
    val streak: List<StreakEntity>,
    val type: String?,
    val count: Int
) {

    @Keep
    class StreakEntity(
        val date: String?,
        val donationCount: Int,
        val status: Boolean
    ) {

        fun toStreak(): DonationStreak.Streak = DonationStreak.Streak(
            date = date.orEmpty(),
            donationCount = donationCount,
            status = status
        )

    }

    /**
     * map keeps the entries in their original order, and count passes through without change.
     */
    fun toDonationStreak(): DonationStreak = DonationStreak(
        streak = streak.map { it.toStreak() },
        type = type.orEmpty(),
        count = count
    )

}
