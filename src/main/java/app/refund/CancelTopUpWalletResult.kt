/*
 * Result of cancelling a wallet top-up: its id and an optional status.
 */
package app.refund

data class CancelTopUpWalletResult(
    val id: Long,
    val status: Status?
) {
    data class Status(
        val id: String,
        val en: String
    )
}
