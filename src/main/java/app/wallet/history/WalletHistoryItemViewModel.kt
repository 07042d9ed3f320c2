/*
 * Builds one display row of wallet history from a WalletHistoryItemState. It derives the top-up,
 * auto top-up and donation flags from the type string and formats the date and amount for display.
 * The row's item type embeds its id, so each transaction gets its own type string in the list.
 */
package app.wallet.history

import app.format.formatDate
import app.format.formatNumber
import app.refund.WalletHistory.WalletHistoryItemState

data class WalletHistoryItemViewModel(
    val id: Long,
    val name: String,
    val isTopUp: Boolean,
    val isElmeLin: Boolean,
    val isDonation: Boolean,
    val status: WalletHistoryItemState.WalletHistoryItemStatus,
    val date: String,
    val amount: String,
) : PaymentOption {
    override fun getItemType(): String {
        // For an id of 42, this gives the class's fully qualified name followed by "-42".
        return "${WalletHistoryItemViewModel::class.java.name}-$id"
    }

    companion object {
        fun fromTransactionDetail(transactionDetail: WalletHistoryItemState): WalletHistoryItemViewModel {
            val topUp = transactionDetail.type == "TOPUP"
            val elmeLin = transactionDetail.type == "AUTO_TOPUP"
            return WalletHistoryItemViewModel(
                transactionDetail.id,
                if (topUp) {
                    transactionDetail.name
                } else {
                    "${transactionDetail.name} - ${transactionDetail.description}"
                },
                topUp,
                elmeLin,
                isDonation = transactionDetail.type.lowercase().contains("DONATION".lowercase()),
                transactionDetail.status,
                transactionDetail.date.formatDate("dd MMMM yyyy"),
                transactionDetail.amount.formatNumber()
            )
        }

    }
}
