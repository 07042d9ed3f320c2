/*
 * Use case that asks the repository to request an account OTP for a username and OtpType, and
 * returns the resulting ApiState holding a ResetPasswordOtp.
 */
package app.auth.interactor

import app.common.usecase.UseCase
import app.network.result.ApiState
import app.user.repository.AuthenticationRepository
import auth.ResetPasswordOtp
import com.alvitec.commonmodel.OtpType

class RequestOtpInteractor2(
    private val repository: AuthenticationRepository
) : UseCase<ResetPasswordOtp, RequestOtpInteractor2.Params?>() {
    data class Params(val username: String, val otpType: OtpType)

    /**
     * A null params throws IllegalArgumentException before any repository call.
     */
    override suspend fun build(params: Params?): ApiState<ResetPasswordOtp> = params?.let {
        repository.requestAccountOtp(params.username, params.otpType)
    } ?: throw IllegalArgumentException("Params should not be null")
}
