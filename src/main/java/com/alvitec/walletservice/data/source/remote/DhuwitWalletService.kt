/*
 * Declares Retrofit calls for wallet endpoints under the "dhuwit/v1" prefix: balance, paged
 * transaction history, and reading, creating or cancelling a top-up. Each call is a suspend
 * function that returns the raw Response, so callers must check the HTTP status and a possibly
 * null body themselves. The three top-up calls share one path and differ only by HTTP method.
 */
package com.alvitec.walletservice.data.source.remote

import androidx.annotation.Keep

import com.alvitec.common.entities.AlvitecEntity
import com.alvitec.common.entities.AlvitecPagedEntity
import com.alvitec.walletservice.data.entity.CancelTopUpWalletEntity
import com.alvitec.walletservice.data.entity.TopUpWalletEntity
import com.alvitec.walletservice.data.entity.WalletBalanceEntity
import com.alvitec.walletservice.data.entity.WalletHistoryEntity

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface DhuwitWalletService {

    @GET("dhuwit/v1/balance")
    suspend fun getWalletBalance(): Response<AlvitecEntity<WalletBalanceEntity>>

    @GET("dhuwit/v1/wallet/transactions")
    suspend fun getWalletTransactions(
        @Query("next") next: String,
    ): Response<AlvitecPagedEntity<WalletHistoryEntity>>

    /**
     * No argument is sent, so the request names no particular top-up.
     */
    @DELETE("dhuwit/v1/topup")
    suspend fun cancelTopUp(
    ): Response<AlvitecEntity<CancelTopUpWalletEntity>>

    @GET("dhuwit/v1/topup")
    suspend fun getTopUp(): Response<AlvitecEntity<TopUpWalletEntity>>

    @POST("dhuwit/v1/topup")
    suspend fun topUp(@Body requestBody: TopUpWalletRequest): Response<AlvitecEntity<TopUpWalletEntity>>

    @Keep
    class TopUpWalletRequest(
        val amount: Long,
        val paymentMethodId: Int,
        val cashtag: String,
        val promoCode: String
    )
}
