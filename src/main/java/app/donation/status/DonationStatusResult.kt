/*
 * Holds a status string together with a campaign ID.
 */
package app.donation.status

data class DonationStatusResult(
    val statusString: String,
    val campaignId: Long,
)
