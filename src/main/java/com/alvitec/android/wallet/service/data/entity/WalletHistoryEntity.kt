/*
 * Converts a wallet history response, made of a date and its transactions, into WalletHistory.
 * Each missing value becomes an empty string, an empty list or zero. Each TransactionDetailEntity
 * is mapped separately through toTransactionDetail.
 */
package com.alvitec.android.wallet.service.data.entity

import androidx.annotation.Keep
import app.refund.WalletHistory

@Keep
data class WalletHistoryEntity(
    private val date: String?,
    private val transactionDetail: List<TransactionDetailEntity>?
) {
    fun toWalletHistory() = WalletHistory(
        date = date.orEmpty(),
        transactionDetail = transactionDetail?.map { it.toTransactionDetail() }.orEmpty()
    )

    @Keep
    data class TransactionDetailEntity(
        val id: Long?,
        val name: String?,
        val userDescription: String?,
        val description: String?,
        val status: String?,
        val date: Long?,
        val amount: Long?,
        val type: String? = null
    ) {
        fun toTransactionDetail(): WalletHistory.WalletHistoryItemState {
            return WalletHistory.WalletHistoryItemState(
                id = id ?: 0L,
                name = name.orEmpty(),
                userDescription = userDescription.orEmpty(),
                description = description.orEmpty(),
                status = WalletHistory.WalletHistoryItemState.WalletHistoryItemStatus.of(
                    status.orEmpty().lowercase()
                ),
                date = date ?: 0L,
                amount = amount ?: 0L,
                type = type.orEmpty()
            )
        }
    }
}
