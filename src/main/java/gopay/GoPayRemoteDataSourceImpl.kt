/*
 * Issues the account, link, OTP and unlink requests against paths built on the base address from
 * networkSettings. Three methods switch to ioDispatcher and invoke a per-call request object that
 * reads the client, settings and token back from this instance. The other three delegate to helper
 * functions, passing the path and request body. Every outcome goes through toApiResult before it
 * reaches the caller.
 */
package gopay

import api.ApiResult
import app.settings.NetworkSettings
import app.settings.TokenLocalDataSource
import gopay.entity.GoPayLinkAccountRequest
import gopay.entity.GoPaySendOTPRequest
import gopay.entity.GoPayValidateOTPRequest
import gopay.otp.DeliveryChannel
import gopay.otp.ErrorBody
import gopay.otp.GoPayAccount
import gopay.otp.GoPaySendOtp
import gopay.otp.LinkGoPayResult
import gopay.otp.UnlinkGoPayResult
import gopay.otp.ValidateOtpResult
import io.ktor.client.HttpClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import core.network.ApiResult as CallResult

/**
 * Each call runs its request on ioDispatcher and hands the answer back as an [ApiResult]; an error
 * answer keeps its HTTP code, response code and Indonesian description.
 */
class GoPayRemoteDataSourceImpl(
    val httpClient: HttpClient,
    val networkSettings: NetworkSettings,
    val ioDispatcher: CoroutineDispatcher,
    val tokenLocalDataSource: TokenLocalDataSource,
) : SharedRemoteGoPayDataSource {

    /**
     * Joins the base, a fixed segment and the path with no separator added. A base of x/ and the
     * path /link give x/wong/user/gopay-account/link, and the empty path gives the account path
     * itself.
     */
    private fun url(path: String) = "${networkSettings.get()}wong/user/gopay-account$path"

    override suspend fun getGoPayAccount(): ApiResult<GoPayAccount> = withContext(ioDispatcher) {
        GetGoPayAccountContinuation(this@GoPayRemoteDataSourceImpl, url(""))(this).toApiResult()
    }

    /**
     * The validate request carries the code and the channel it was sent over.
     */
    override suspend fun validateOtp(code: String, deliveryChannel: DeliveryChannel): ApiResult<ValidateOtpResult> =
        withContext(ioDispatcher) {
            // Unlike the continuation classes, this request object gets no scope and is invoked
            // with no arguments.
            ValidateGoPayOtp(
                repository = this@GoPayRemoteDataSourceImpl,
                url = url("/link/otp/validate"),
                request = GoPayValidateOTPRequest(otp = code, otpType = deliveryChannel.name)
            )().toApiResult()
        }

    override suspend fun linkGoPayAccount(request: GoPayLinkAccountRequest): ApiResult<LinkGoPayResult> =
        withContext(ioDispatcher) {
            LinkGoPayAccountContinuation(this@GoPayRemoteDataSourceImpl, url("/link"), request)(this).toApiResult()
        }

    /**
     * Calls sendGoPayOTP directly, without a withContext block of its own.
     */
    override suspend fun sendOtp(deliveryChannel: DeliveryChannel): ApiResult<GoPaySendOtp> =
        sendGoPayOTP(url("/link/otp/send"), GoPaySendOTPRequest(deliveryChannel.name)).toApiResult()

    override suspend fun resendOtp(deliveryChannel: DeliveryChannel): ApiResult<GoPaySendOtp> =
        resendGoPayOTP(url("/link/otp/resend"), GoPaySendOTPRequest(deliveryChannel.name)).toApiResult()

    override suspend fun unlinkGoPayAccount(): ApiResult<UnlinkGoPayResult> =
        unlinkGoPayAccount(url("/unlink")).toApiResult()

    /**
     * An error without a payload keeps its HTTP code but has a null body. The third body field is
     * always null, and exceptions pass through unchanged.
     */
    private fun <T : Any> CallResult<T, ErrorBody>.toApiResult(): ApiResult<T> = when (this) {
        is CallResult.SuccessResponse -> ApiResult.success(data)
        is CallResult.ErrorResponse -> ApiResult.ErrorResponse(
            code, payload?.let { ApiResult.ErrorBody(it.responseCode, it.responseDesc, null) }
        )
        is CallResult.ExceptionResponse -> ApiResult.ExceptionResponse(exception)
    }
}
