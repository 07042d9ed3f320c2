package gopay

import app.settings.NetworkSettings
import app.settings.TokenLocalDataSource
import core.util.Result
import gopay.entity.GoPayLinkAccountRequest
import gopay.entity.GoPayOtpRequest
import gopay.entity.GoPayValidateOTPRequest
import gopay.entity.GoPaySendOTPRequest
import gopay.otp.ValidateOtpResult
import io.ktor.client.HttpClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Each call builds a one-shot use case with this instance as repository, invokes it at once and
 * runs it on ioDispatcher.
 */
class GoPayRemoteDataSourceImpl(
    val httpClient: HttpClient,
    val networkSettings: NetworkSettings,
    val ioDispatcher: CoroutineDispatcher,
    val tokenLocalDataSource: TokenLocalDataSource,
) : SharedRemoteGoPayDataSource {

    /**
     * The validate request carries the given token and only otpType from request.
     */
    override suspend fun validateOtp(
        token: String,
        request: GoPaySendOTPRequest
    ): Result<ValidateOtpResult> = withContext(ioDispatcher) {
        // Paths are appended straight to networkSettings.get(), so the base URL must end with a
        // slash.
        ValidateGoPayOtp(
            repository = this@GoPayRemoteDataSourceImpl,
            url = "${networkSettings.get()}wong/user/gopay-account/link/otp/validate",
            request = GoPayValidateOTPRequest(
                token = token,
                otpType = request.otpType
            )
        )()
    }

    override suspend fun linkAccount(
        request: GoPayLinkAccountRequest
    ): Result<LinkGoPayResponse> = withContext(ioDispatcher) {
        LinkGoPayAccount(
            repository = this@GoPayRemoteDataSourceImpl,
            url = "${networkSettings.get()}wong/user/gopay-account/link",
            request = request
        )()
    }

    override suspend fun unlinkAccount(): Result<UnlinkGoPayAccountResponse> = withContext(ioDispatcher) {
        UnlinkGoPayAccount(
            repository = this@GoPayRemoteDataSourceImpl,
            url = "${networkSettings.get()}wong/user/gopay-account/unlink"
        )()
    }

    override suspend fun sendOtp(
        request: GoPaySendOTPRequest
    ): Result<GoPaySendOTPResponse> = withContext(ioDispatcher) {
        // Send and resend forward only otpType; any other field of request is dropped.
        SendGoPayOtp(
            repository = this@GoPayRemoteDataSourceImpl,
            url = "${networkSettings.get()}wong/user/gopay-account/link/otp/send",
            request = GoPayOtpRequest(request.otpType)
        )()
    }

    override suspend fun resendOtp(
        request: GoPaySendOTPRequest
    ): Result<GoPayResendOTPResponse> = withContext(ioDispatcher) {
        ResendGoPayOtp(
            repository = this@GoPayRemoteDataSourceImpl,
            url = "${networkSettings.get()}wong/user/gopay-account/link/otp/resend",
            request = GoPayOtpRequest(request.otpType)
        )()
    }

    /**
     * The result is nullable, so a success may carry no account.
     */
    override suspend fun getAccount(): Result<GetGoPayAccountResponse?> = withContext(ioDispatcher) {
        GetGoPayAccount(
            repository = this@GoPayRemoteDataSourceImpl,
            url = "${networkSettings.get()}wong/user/gopay-account"
        )()
    }
}
