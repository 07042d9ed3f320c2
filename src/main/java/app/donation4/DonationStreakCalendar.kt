/*
 * Bundles streak state and donation counts with the list of days to show.
 */
package app.donation4

data class DonationStreakCalendar(
    val isStreak: Boolean,
    val currentStreak: Int,
    val countDonation: Int,
    val donationDays: List<DonationDay>
)
