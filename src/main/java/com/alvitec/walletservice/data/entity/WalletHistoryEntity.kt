/*
 * Converts one date's wallet history into the domain WalletHistory, converting each transaction
 * detail with its own method. Missing strings become empty and missing numbers become zero, and a
 * null detail list becomes an empty list. Status is matched case-insensitively, so "Done" and
 * "DONE" both give DONE, while null or unknown text gives NONE.
 */
package com.alvitec.walletservice.data.entity

import androidx.annotation.Keep
import app.base.wallet.domain.model.WalletHistory

@Keep
data class WalletHistoryEntity(
    private val date: String?,
    private val transactionDetail: List<TransactionDetailEntity>?
) {
    /***
     * Convert to outgoing model
     */
    fun toWalletHistory() = WalletHistory(
        date = date ?: "",
        transactionDetail = transactionDetail?.map { it.toTransactionDetail() } ?: emptyList()
    )

    /***
     * Fields from API
     */
    @Keep
    data class TransactionDetailEntity(
        val id: Long?,
        val name: String?,
        val userDescription: String?,
        val description: String?,
        val status: String?,
        val date: Long?,
        val amount: Long?
    ) {
        /***
         * Convert to outgoing model
         */
        fun toTransactionDetail() = WalletHistory.TransactionDetail(
            id = id ?: 0L,
            name = name ?: "",
            userDescription = userDescription ?: "",
            description = description ?: "",
            status = when ((status ?: "").toLowerCase()) {
                "pending" -> WalletHistory.TransactionDetail.Status.PENDING
                "done" -> WalletHistory.TransactionDetail.Status.DONE
                "void" -> WalletHistory.TransactionDetail.Status.VOID
                else -> WalletHistory.TransactionDetail.Status.NONE
            },
            date = date ?: 0L,
            amount = amount ?: 0L
        )
    }
}
