package app.refund

/**
 * The fee is held as a Long beside the account details.
 */
data class VerifiedBankAccount(
    val bankAccountName: String,
    val bankAccountNumber: String,
    val bankCode: String,
    val bankFee: Long
)
