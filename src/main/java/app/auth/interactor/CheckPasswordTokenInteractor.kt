/*
 * Use case that sends a password token to the repository's getSecurityQuestions call and returns
 * its ApiState holding a ResetPasswordOtp.
 */
package app.auth.interactor

import app.common.usecase.UseCase
import app.network.result.ApiState
import app.user.repository.AuthenticationRepository
import auth.ResetPasswordOtp

class CheckPasswordTokenInteractor(
    private val repository: AuthenticationRepository
) : UseCase<ResetPasswordOtp, CheckPasswordTokenInteractor.Params?>() {

    data class Params(val passwordToken: String)

    /**
     * When params is null the elvis throws IllegalArgumentException, so the repository is never
     * called.
     */
    override suspend fun build(params: Params?): ApiState<ResetPasswordOtp> = params?.let {
        repository.getSecurityQuestions(params.passwordToken)
    } ?: throw IllegalArgumentException("Params should not be null")
}
