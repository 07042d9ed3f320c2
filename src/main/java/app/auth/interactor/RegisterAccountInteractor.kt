/*
 * Use case that passes registerToken and otp from Params to repository.loginWithPhone and returns
 * the resulting ApiState<RegisterOtp> unchanged.
 */
package app.auth.interactor

import app.common.usecase.UseCase
import app.network.result.ApiState
import app.user.repository.AuthenticationRepository
import auth.RegisterOtp

class RegisterAccountInteractor(
    private val repository: AuthenticationRepository
) : UseCase<RegisterOtp, RegisterAccountInteractor.Params>() {
    override suspend fun build(params: Params?): ApiState<RegisterOtp> {
        return params?.run {
            // Both values are plain Strings, so swapping them would still compile; registerToken
            // must go first and otp second.
            repository.loginWithPhone(registerToken, otp)
        } ?: throw IllegalArgumentException("Params should not be null")
    }

    data class Params(val registerToken: String, val otp: String)
}
