package app.wallet.withdraw

import app.format.Formats
import app.refund.RefundDetail

/**
 * The amounts of a withdrawal as the screen shows them, formatted as currency, and whether they
 * are still loading, loaded or failed to load.
 */
data class WithdrawStatusModel(
    val status: Status,
    val requestedAmount: String? = null,
    val fee: String? = null,
    val transferredAmount: String? = null,
    val remainingAmount: String? = null,
) {
    enum class Status { LOADING, SUCCESS, FAILED }

    companion object {
        fun fromRefundDetail(detail: RefundDetail): WithdrawStatusModel = WithdrawStatusModel(
            Status.SUCCESS,
            Formats.formatCurrency(detail.amountRequested),
            Formats.formatCurrency(detail.fee),
            Formats.formatCurrency(detail.amountTransferred),
            Formats.formatCurrency(detail.amountRemaining),
        )
    }
}
