/*
 * Success case of DonationHistoryResult, holding a list of history entries and a next string.
 */
package app.donation4

data class DonationHistoryResultSuccess(
    val donationHistory: List<DonationHistory>,
    val next: String,
) : DonationHistoryResult
