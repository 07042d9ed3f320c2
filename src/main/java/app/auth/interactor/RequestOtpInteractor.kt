/*
 * Asks the repository to send an OTP for a username with the given OtpType and returns its
 * ApiState of LoginOtp unchanged. Null params throw IllegalArgumentException, and the username is
 * passed on without any check here.
 */
package app.auth.interactor

import app.common.usecase.UseCase
import app.network.result.ApiState
import app.user.repository.AuthenticationRepository
import auth.LoginOtp
import com.alvitec.commonmodel.OtpType

class RequestOtpInteractor(
    private val repository: AuthenticationRepository
) : UseCase<LoginOtp, RequestOtpInteractor.RequestOtpParams>() {

    data class RequestOtpParams(
        val username: String,
        val otpType: OtpType
    )

    override suspend fun build(params: RequestOtpParams?): ApiState<LoginOtp> {
        if (params == null) {
            throw IllegalArgumentException("Params should not be null")
        }
        return repository.requestOtp(
            username = params.username,
            otpType = params.otpType
        )
    }
}
