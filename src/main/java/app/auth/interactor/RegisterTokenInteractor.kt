/*
 * Looks up verification details for a registration token through the repository's
 * getVerificationDetails and returns its ApiState of RegisterOtp as is. Null params throw
 * IllegalArgumentException, and the token gets no other check.
 */
package app.auth.interactor

import app.common.usecase.UseCase
import app.network.result.ApiState
import app.user.repository.AuthenticationRepository
import auth.RegisterOtp

class RegisterTokenInteractor(
    private val repository: AuthenticationRepository
) : UseCase<RegisterOtp, RegisterTokenInteractor.RegisterTokenParams>() {

    data class RegisterTokenParams(
        val registerToken: String
    )

    override suspend fun build(params: RegisterTokenParams?): ApiState<RegisterOtp> {
        if (params == null) {
            throw IllegalArgumentException("Params should not be null")
        }
        return repository.getVerificationDetails(registerToken = params.registerToken)
    }
}
