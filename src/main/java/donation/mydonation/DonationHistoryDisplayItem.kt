package donation.mydonation

import app.providers2.DonationStatus

/**
 * One row of the my-donation history section, with its labels already formatted.
 */
data class DonationHistoryDisplayItem(
    val id: Long,
    val illustrationUrl: String,
    val title: String,
    val createdAt: String,
    val donationStatus: DonationStatus,
    val totalDonated: String,
)
