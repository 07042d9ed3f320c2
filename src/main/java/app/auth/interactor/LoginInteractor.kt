/*
 * Logs a user in with username and password through the authentication repository. When the call
 * returns data, the result's token and refresh token go to the repository's updatePassword, and
 * the same ApiState is passed back unchanged. It runs in the caller's coroutine context.
 */
package app.auth.interactor

import app.common.usecase.UseCase
import app.network.result.ApiState
import app.network.result.ApiState.ErrorState
import app.network.result.ApiState.SuccessState.DataState
import app.network.result.ApiState.SuccessState.EmptyState
import app.user.repository.AuthenticationRepository
import auth.LoginResult

class LoginInteractor(
    private val repository: AuthenticationRepository
) : UseCase<LoginResult, LoginInteractor.LoginParams>() {
    data class LoginParams(
        val username: String,
        val password: String
    )

    override suspend fun build(params: LoginParams?): ApiState<LoginResult> {
        if (params == null) {
            // A null params is thrown as IllegalArgumentException, not returned as an ErrorState.
            throw IllegalArgumentException("Params should not be null")
        }
        val loginResult = repository.loginWithEmail(
            username = params.username,
            password = params.password
        )
        return when (loginResult) {
            is DataState -> {
                // Inside apply, token and refreshToken are read from the returned LoginResult.
                loginResult.data.apply {
                    repository.updatePassword(
                        token = token,
                        refreshToken = refreshToken
                    )
                }
                loginResult
            }
            is EmptyState -> loginResult
            is ErrorState -> loginResult
        }
    }
}
