/*
 * Holds a verified manual donation's campaign title, amount and short link.
 */
package app.donation4

data class VerifyManualDonationResult(
    val campaignTitle: String,
    val amount: Long,
    val campaignShortUrl: String
)
