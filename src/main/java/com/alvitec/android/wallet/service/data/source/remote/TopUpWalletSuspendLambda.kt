package com.alvitec.android.wallet.service.data.source.remote

import app.network.resultmap.toNetworkResultGeniError
import refund.WalletRemoteDataSourceImpl

/**
 * Coroutine body of `topUpWallet`: sends the top-up request through [DhuwitWalletService]
 * and maps the response to a network result.
 */
class TopUpWalletSuspendLambda(
    val amount: Long,
    val type: Int,
    val token: String,
    val reference: String,
    val dataSourceHolder: WalletRemoteDataSourceImpl,
) {
    /**
     * Each call builds a new request from the captured fields and maps the response through
     * toNetworkResultGeniError instead of returning it raw.
     */
    suspend operator fun invoke() = dataSourceHolder.dhuwitService.topUp(
        DhuwitWalletService.TopUpWalletRequest(
            amount,
            type,
            token,
            reference,
        )
    ).toNetworkResultGeniError()
}
