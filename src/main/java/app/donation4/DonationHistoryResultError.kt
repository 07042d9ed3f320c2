/*
 * Error case of DonationHistoryResult, carrying an error code and message.
 */
package app.donation4

data class DonationHistoryResultError(
    val errorCode: Int,
    val errorMessage: String,
) : DonationHistoryResult
