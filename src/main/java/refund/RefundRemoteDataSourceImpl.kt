package refund

import datasource.RefundRemoteDataSource
import app.network.resultmap.safeApiCall
import app.network.resultmap.toNetworkResultGeniError
import app.refund.SendRefundParam
import app.result.Outcome
import com.alvitec.android.commonandroid.R
import com.alvitec.android.wallet.service.data.entity.RequestRefundOtpPostRequest
import com.alvitec.android.wallet.service.data.entity.ResendRefundOtpRequest
import com.alvitec.android.wallet.service.data.source.remote.RefundService
import com.alvitec.common.entities.ErrorNetworkResult
import com.alvitec.common.entities.NetworkResult
import com.alvitec.commonmodel.OtpType
import app.common.resource.StringResources

/**
 * Only requestRefundOtp turns the result into an Outcome; every other method returns the mapped
 * NetworkResult as is.
 */
class RefundRemoteDataSourceImpl(private val service: RefundService, private val resourceProvider: StringResources)
    : RefundRemoteDataSource {

    override suspend fun requestRefundOtp(type: OtpType): Outcome {
        // This when has no else branch, so it must cover every result subtype; adding a new
        // subtype stops it compiling here.
        return when (val result = safeApiCall { service.j(RequestRefundOtpPostRequest(type.d())).toNetworkResultGeniError() }) {
            is NetworkResult.Success.WithData -> {
                // Any failure reading the retry time falls back to 30 seconds
                val retryTimeInSeconds = try {
                    // first() throws on an empty list, and the retry time may be null; both cases
                    // end up as 30.
                    result.value.first().retryTimeInSeconds ?: 30
                } catch (e: Exception) {
                    30
                }
                Outcome.Success(retryTimeInSeconds)
            }
            is NetworkResult.Success.EmptyData -> {
                // A response without a body still counts as success and uses the same 30-second
                // wait.
                Outcome.Success(30)
            }
            is ErrorNetworkResult.NetworkError -> {
                // Only a network error carries a message worth passing on; the cases below get a
                // generic string.
                Outcome.Failed(result.errorMessage)
            }
            is ErrorNetworkResult.EmptyErrorResponse, is ErrorNetworkResult.NoInternetConnection, is ErrorNetworkResult.UnknownError -> {
                Outcome.Failed(resourceProvider.getString2(R.string.default_empty_response_message))
            }
        }
    }

    override suspend fun getRefundOptions(): NetworkResult<RefundOption> = safeApiCall {
        service.c().toNetworkResultGeniError()
    }

    override suspend fun getRefundHistory(): NetworkResult<List<ResponseHistory>> = safeApiCall {
        service.b().toNetworkResultGeniError()
    }

    override suspend fun sendRefundRequest(sendParams: SendRefundParam): NetworkResult<ResponseSetRefund> = safeApiCall{
        service.e(sendParams).toNetworkResultGeniError()
    }

    override suspend fun getRefundStatus(): NetworkResult<StatusRefund> = safeApiCall {
        service.l().toNetworkResultGeniError()
    }

    override suspend fun getRefundsPage(disbursementId: Int): NetworkResult<List<Refund>> = safeApiCall {
        service.i(disbursementId).toNetworkResultGeniError()
    }

    override suspend fun resendRefundOtp(type: OtpType): NetworkResult<Unit> = safeApiCall {
        service.f(ResendRefundOtpRequest(type.d())).toNetworkResultGeniError()
    }

    override suspend fun getRefundDetail(disbursementId: Int): NetworkResult<RefundData> = safeApiCall {
        service.g(disbursementId).toNetworkResultGeniError()
    }

    override suspend fun submitRefund(bankCode: String, bankAccountNumber: String): NetworkResult<SubmitRefundBankAccount> = safeApiCall {
        // The service takes the account number before the bank code, the reverse of this method's
        // parameters.
        service.h(bankAccountNumber, bankCode).toNetworkResultGeniError()
    }

    override suspend fun verifyRefundOtp(otpCode: String, otpPurpose: OtpType): NetworkResult<Unit> = safeApiCall {
        service.k(otpCode, otpPurpose.d()).toNetworkResultGeniError()
    }
}
