/*
 * Declares the same wallet calls as DhuwitWalletService, but under the "users/wallet" paths, with
 * the same response wrappers and entities. Each call suspends and returns the raw Response,
 * leaving status and null-body checks to the caller. Only the top-up request differs, because its
 * payment field is named paymentMethodsId.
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

interface WalletService {

    @GET("users/wallet/balance")
    suspend fun getWalletBalance(): Response<AlvitecEntity<WalletBalanceEntity>>

    @GET("users/wallet/transactions")
    suspend fun getWalletTransactions(
        @Query("next") next: String,
    ): Response<AlvitecPagedEntity<WalletHistoryEntity>>

    /**
     * A DELETE with no parameters, so no top-up id goes to the server.
     */
    @DELETE("users/wallet/topup")
    suspend fun cancelTopUp(
    ): Response<AlvitecEntity<CancelTopUpWalletEntity>>

    @GET("users/wallet/topup")
    suspend fun getTopUp(): Response<AlvitecEntity<TopUpWalletEntity>>

    @POST("users/wallet/topup")
    suspend fun topUp(@Body requestBody: TopUpWalletRequest): Response<AlvitecEntity<TopUpWalletEntity>>

    /**
     * Kept from shrinking so that the converter reads the declared names. The paymentMethodsId
     * spelling differs from the Dhuwit request, so the two classes cannot be swapped.
     */
    @Keep
    class TopUpWalletRequest(
        val amount: Long,
        val paymentMethodsId: Int,
        val cashtag: String,
        val promoCode: String
    )
}
