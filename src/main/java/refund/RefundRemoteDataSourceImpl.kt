/*
 * Fronts the refund endpoints of RefundService: OTP request, resend and check, refund detail and
 * status, bank list, bank account check, sending and cancelling a refund. Each method runs its
 * call inside safeApiCall. Most methods map the service response with toNetworkResultGeniError.
 * sendRefund, cancelRefund, verifyBankAccount and verifyRefundOtp go through imported top-level
 * helpers that are passed `this`. No state is kept between calls, so the methods can be called in
 * any order.
 */
package refund

import datasource.RefundRemoteDataSource
import app.network.resultmap.safeApiCall
import app.network.resultmap.toNetworkResultGeniError
import app.refund.SendRefundParam
import app.result.Outcome
import com.alvitec.android.commonandroid.R
import com.alvitec.android.wallet.service.data.entity.BankEntity
import com.alvitec.android.wallet.service.data.entity.RefundDetailEntity
import com.alvitec.android.wallet.service.data.entity.RefundStatusEntity
import com.alvitec.android.wallet.service.data.entity.RequestRefundOtpPostRequest
import com.alvitec.android.wallet.service.data.entity.VerifiedBankAccountEntity
import com.alvitec.android.wallet.service.data.entity.VerifyRefundOtpEntity
import com.alvitec.android.wallet.service.data.source.remote.cancelRefund as cancelRefundCall
import com.alvitec.android.wallet.service.data.source.remote.sendRefund as sendRefundCall
import com.alvitec.android.wallet.service.data.source.remote.verifyBankAccount as verifyBankAccountCall
import com.alvitec.android.wallet.service.data.source.remote.verifyRefundOtp as verifyRefundOtpCall
import com.alvitec.common.entities.SuccessEntity
import com.alvitec.android.wallet.service.data.entity.ResendRefundOtpRequest
import com.alvitec.android.wallet.service.data.source.remote.RefundService
import com.alvitec.common.entities.ErrorNetworkResult
import com.alvitec.common.entities.NetworkResult
import com.alvitec.commonmodel.OtpType
import app.common.resource.StringResources

/**
 * Only requestOtp turns the result into an Outcome; every other method returns the mapped
 * NetworkResult as is.
 */
class RefundRemoteDataSourceImpl(internal val refundService: RefundService, private val resourceProvider: StringResources)
    : RefundRemoteDataSource {

    override suspend fun requestOtp(type: OtpType): Outcome {
        // Because this `when` is an expression, Kotlin needs it to cover every result subtype, so
        // a new subtype makes this stop compiling until it is given a branch.
        return when (val result = safeApiCall { refundService.sendRefundOtp(RequestRefundOtpPostRequest(type.value)).toNetworkResultGeniError() }) {
            is NetworkResult.Success.WithData -> {
                // Any failure reading the retry time falls back to 30 seconds
                val retryTimeInSeconds = try {
                    // A null retryTimeInSeconds also gives 30 through the elvis operator, and an
                    // empty list makes first() throw, which the catch turns into 30.
                    result.value.first().retryTimeInSeconds ?: 30
                } catch (e: Exception) {
                    30
                }
                Outcome.Success(retryTimeInSeconds)
            }
            is NetworkResult.Success.EmptyData -> {
                // A success without a body still counts as a sent OTP and uses the same 30-second
                // default as the fallback above.
                Outcome.Success(30)
            }
            is ErrorNetworkResult.NetworkError -> {
                // Only this error kind passes the server's own message through to the caller.
                Outcome.Failed(result.errorMessage)
            }
            is ErrorNetworkResult.EmptyErrorResponse, is ErrorNetworkResult.NoInternetConnection, is ErrorNetworkResult.UnknownError -> {
                // These three error kinds all become the same localized default message, so the
                // caller cannot tell them apart from the Outcome alone.
                Outcome.Failed(resourceProvider.getString2(R.string.default_empty_response_message))
            }
        }
    }

    override suspend fun getRefundDetail(): NetworkResult<RefundDetailEntity> = safeApiCall {
        refundService.getRefundDetail().toNetworkResultGeniError()
    }

    /**
     * The bank list comes from the service's filtered-banks endpoint.
     */
    override suspend fun getBankList(): NetworkResult<BankEntity> = safeApiCall {
        refundService.getFilteredBanks().toNetworkResultGeniError()
    }

    override suspend fun sendRefund(sendParams: SendRefundParam): NetworkResult<RefundDetailEntity> = safeApiCall{
        sendRefundCall(sendParams, this)
    }

    override suspend fun getRefundStatus(): NetworkResult<RefundStatusEntity> = safeApiCall {
        refundService.getRefundStatus().toNetworkResultGeniError()
    }

    override suspend fun cancelRefund(disbursementId: Int): NetworkResult<SuccessEntity> = safeApiCall {
        cancelRefundCall(this, disbursementId)
    }

    override suspend fun resendRefundOtp(type: OtpType): NetworkResult<Unit> = safeApiCall {
        refundService.resendRefundOtp(ResendRefundOtpRequest(type.value)).toNetworkResultGeniError()
    }

    override suspend fun getOnGoingRefundDetail(disbursementId: Int): NetworkResult<RefundDetailEntity> = safeApiCall {
        // The ongoing detail is fetched from the service's refund-complete endpoint for the given
        // disbursement id.
        refundService.getRefundComplete(disbursementId).toNetworkResultGeniError()
    }

    override suspend fun verifyBankAccount(bankAccountNumber: String, bankCode: String): NetworkResult<VerifiedBankAccountEntity> = safeApiCall {
        // The request takes the bank code before the account number, the reverse of this method's
        // parameters.
        verifyBankAccountCall(bankCode, bankAccountNumber, this)
    }

    override suspend fun verifyRefundOtp(otpCode: String, otpType: OtpType): NetworkResult<VerifyRefundOtpEntity> = safeApiCall {
        verifyRefundOtpCall(otpCode, otpType, this)
    }
}
