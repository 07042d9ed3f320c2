package app.donation4

/**
 * The proof of a manual bank transfer that the user sends for a donation; image is the picked
 * file's uri.
 */
data class VerifyManualDonationParam(
    val donationId: Long,
    val confirmationCode: String,
    val bankName: String,
    val bankAccHolder: String,
    val amount: Long,
    val transferAt: Long,
    val image: String,
    val notes: String = ""
)
