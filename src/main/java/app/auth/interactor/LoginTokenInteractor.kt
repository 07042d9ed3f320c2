/*
 * Checks account status for a login token through the authentication repository.
 */
package app.auth.interactor

import app.common.usecase.UseCase
import app.network.result.ApiState
import app.user.repository.AuthenticationRepository
import auth.LoginOtp

class LoginTokenInteractor(
    private val repository: AuthenticationRepository
) : UseCase<LoginOtp, LoginTokenInteractor.LoginTokenParams>() {

    data class LoginTokenParams(
        val loginToken: String
    )

    /**
     * Null params throw IllegalArgumentException; the login token is passed to the repository as
     * its googleToken argument.
     */
    override suspend fun build(params: LoginTokenParams?): ApiState<LoginOtp> =
        repository.checkAccountStatus(
            googleToken = params?.loginToken ?: throw IllegalArgumentException("Params should not be null")
        )
}
