/*
 * Declares Retrofit endpoints for wallet top-up, balance and transaction history. Each suspend
 * call returns a Retrofit Response, so callers check the HTTP status before reading the
 * AlvitecEntity body.
 */
package com.alvitec.android.wallet.service.data.source.remote

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import androidx.annotation.Keep
import com.alvitec.android.wallet.service.data.entity.CancelTopUpWalletEntity
import com.alvitec.android.wallet.service.data.entity.TopUpWalletEntity
import com.alvitec.android.wallet.service.data.entity.WalletBalanceEntity
import com.alvitec.android.wallet.service.data.entity.WalletHistoryEntity
import com.alvitec.common.entities.AlvitecEntity
import com.alvitec.common.entities.AlvitecPagedEntity

interface DhuwitWalletService {

  @POST("dhuwit/v1/topup")
  suspend fun topUp(@Body requestBody: TopUpWalletRequest): Response<AlvitecEntity<TopUpWalletEntity>>

  @GET("dhuwit/v1/topup")
  suspend fun getTopUp(): Response<AlvitecEntity<TopUpWalletEntity>>

  /**
   * A null next makes Retrofit leave the query parameter out of the URL.
   */
  @GET("dhuwit/v1/wallet/transactions")
  suspend fun getTransactions(
    @Query("next") next: String?
  ): Response<AlvitecPagedEntity<WalletHistoryEntity>>

  @GET("dhuwit/v1/balance")
  suspend fun getBalance(): Response<AlvitecEntity<WalletBalanceEntity>>

  /**
   * Uses the same path as topUp and getTopUp. Only the DELETE method sets it apart, and it sends
   * no body.
   */
  @DELETE("dhuwit/v1/topup")
  suspend fun cancelTopUp(): Response<AlvitecEntity<CancelTopUpWalletEntity>>

  @Keep
  class TopUpWalletRequest(
    val amount: Long,
    val paymentMethodId: Int,
    val cashtag: String,
    val promoCode: String
  )
}
