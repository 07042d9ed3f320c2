package app.refund

/** One day of wallet transactions. */
data class WalletHistory(
    val date: String,
    val transactionDetail: List<WalletHistoryItemState>
) {
    data class WalletHistoryItemState(
        val id: Long,
        val name: String,
        val userDescription: String,
        val description: String,
        val status: WalletHistoryItemStatus,
        val date: Long,
        val amount: Long,
        /** "TOPUP", "AUTO_TOPUP" or a donation kind; empty where the server gives none. */
        val type: String = ""
    ) {
        /** [text] is the status line a history row shows. */
        enum class WalletHistoryItemStatus(val text: String) {
            PENDING("Tertunda"), DONE("Berhasil"), VOID("Dibatalkan"), NONE("");

            companion object {
                /** "pending", "done" or "void" (lower case); anything else is NONE. */
                fun of(status: String): WalletHistoryItemStatus = when (status) {
                    "pending" -> PENDING
                    "done" -> DONE
                    "void" -> VOID
                    else -> NONE
                }
            }
        }
    }
}
