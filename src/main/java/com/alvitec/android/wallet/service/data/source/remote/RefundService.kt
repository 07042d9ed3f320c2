/*
 * Declares Retrofit endpoints for bank lookup and the v2 wallet refund flow, together with their
 * request bodies. Each method suspends and returns a Retrofit Response around an AlvitecEntity.
 * Callers such as the refund coroutine helpers pass that response to toNetworkResultGeniError.
 */
package com.alvitec.android.wallet.service.data.source.remote

import retrofit2.Response
import com.google.gson.annotations.SerializedName
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import androidx.annotation.Keep
import com.alvitec.android.wallet.service.data.entity.BankEntity
import com.alvitec.android.wallet.service.data.entity.RefundDetailEntity
import com.alvitec.android.wallet.service.data.entity.RefundStatusEntity
import com.alvitec.android.wallet.service.data.entity.RequestRefundOtpPostRequest
import com.alvitec.android.wallet.service.data.entity.RequestRefundOtpResponse
import com.alvitec.android.wallet.service.data.entity.ResendRefundOtpRequest
import com.alvitec.android.wallet.service.data.entity.VerifiedBankAccountEntity
import com.alvitec.android.wallet.service.data.entity.VerifyRefundOtpEntity
import com.alvitec.common.entities.AlvitecEntity
import com.alvitec.common.entities.SuccessEntity

interface RefundService {

  @GET("dhuwit/v2/bank/filtered")
  suspend fun getFilteredBanks(): Response<AlvitecEntity<BankEntity>>

  /**
   * disbursementId fills the {disbursement_id} placeholder, so the name given to @Path must match
   * the braces exactly.
   */
  @GET("dhuwit/v2/wallet/refund/complete/{disbursement_id}")
  suspend fun getRefundComplete(
    @Path("disbursement_id") disbursementId: Int
  ): Response<AlvitecEntity<RefundDetailEntity>>

  @GET("dhuwit/v2/wallet/refund/status")
  suspend fun getRefundStatus(): Response<AlvitecEntity<RefundStatusEntity>>

  @GET("dhuwit/v2/wallet/refund/detail")
  suspend fun getRefundDetail(): Response<AlvitecEntity<RefundDetailEntity>>

  /**
   * Cancel is a POST with a JSON body rather than a DELETE or a path id. The id travels as
   * disbursement_id.
   */
  @POST("dhuwit/v2/wallet/refund/cancel")
  suspend fun cancelRefund(
    @Body requestBody: CancelRefundRequest
  ): Response<AlvitecEntity<SuccessEntity>>

  /**
   * Typed with Unit, so callers get no payload model back from a resend.
   */
  @POST("dhuwit/v2/wallet/refund/resend")
  suspend fun resendRefundOtp(
    @Body requestBody: ResendRefundOtpRequest
  ): Response<AlvitecEntity<Unit>>

  /**
   * Sends the OTP code and its channel as otp_code and otp_channel.
   */
  @POST("dhuwit/v2/wallet/refund/verification")
  suspend fun verifyRefundOtp(
    @Body requestBody: VerifyRefundOtpRequest
  ): Response<AlvitecEntity<VerifyRefundOtpEntity>>

  @POST("dhuwit/v2/bank/account")
  suspend fun verifyBankAccount(
    @Body requestBody: VerifyBankRequest
  ): Response<AlvitecEntity<VerifiedBankAccountEntity>>

  /**
   * Returns the same RefundDetailEntity type as getRefundDetail and getRefundComplete.
   */
  @POST("dhuwit/v2/wallet/refund/request")
  suspend fun requestRefund(
    @Body requestBody: SendRefundRequest
  ): Response<AlvitecEntity<RefundDetailEntity>>

  /**
   * Unlike most bodies here, its request type is defined in the entity package rather than inside
   * this interface.
   */
  @POST("dhuwit/v2/wallet/refund/send-otp")
  suspend fun sendRefundOtp(
    @Body requestBody: RequestRefundOtpPostRequest
  ): Response<AlvitecEntity<RequestRefundOtpResponse>>

  /**
   * Only ignoreSendOtp has an explicit SerializedName; the other three properties carry none.
   */
  @Keep
  data class SendRefundRequest(
    val bankAccountNumber: String,
    val bankCode: String,
    val amount: Long,
    @SerializedName("ignore_send_otp")
    val ignoreSendOtp: Boolean
  )

  /**
   * Has no SerializedName, so both keys follow the serializer's handling of the property names.
   * The constructor order is bankCode then bankAccountNumber, and positional callers rely on it.
   */
  @Keep
  data class VerifyBankRequest(val bankCode: String, val bankAccountNumber: String)

  /**
   * Wraps the single id so the cancel body is a JSON object with disbursement_id rather than a
   * bare number.
   */
  @Keep
  data class CancelRefundRequest(
    @SerializedName("disbursement_id") val disbursementId: Int
  )

  @Keep
  data class VerifyRefundOtpRequest(
    @SerializedName("otp_code") val otpCode: String,
    @SerializedName("otp_channel") val otpChannel: String
  )
}
