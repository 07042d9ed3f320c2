/*
 * Holds a user's name, a first donation date as text, and totalDonation as an Int.
 */
package app.donation4

data class UserDonationSummary(
    val name: String,
    val firstDonationDate: String,
    val totalDonation: Int
)
