/*
 * Use case that hands otp and passwordToken to repository.getPinStatus and returns its
 * ApiState<ResetPasswordValidateOtp> as is.
 */
package app.auth.interactor

import app.common.usecase.UseCase
import app.network.result.ApiState
import app.user.repository.AuthenticationRepository
import auth.ResetPasswordValidateOtp

class ResetPasswordInteractor(
    private val repository: AuthenticationRepository
) : UseCase<ResetPasswordValidateOtp, ResetPasswordInteractor.ResetPasswordParams>() {

    override suspend fun build(params: ResetPasswordParams?): ApiState<ResetPasswordValidateOtp> {
        return params?.run {
            // Both arguments are Strings, so the compiler cannot catch a swap. otp goes first,
            // matching the field order of ResetPasswordParams.
            repository.getPinStatus(otp, passwordToken)
        } ?: throw IllegalArgumentException("Params should not be null")
    }

    data class ResetPasswordParams(val otp: String, val passwordToken: String)
}
