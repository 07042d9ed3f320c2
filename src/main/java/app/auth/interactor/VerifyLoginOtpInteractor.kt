/*
 * Sends loginToken and otp to repository.changePhone. If the result is a DataState, its token and
 * refreshToken are passed to repository.updatePassword. The state is then returned unchanged, so
 * callers see exactly the outcome the repository produced.
 */
package app.auth.interactor

import app.common.usecase.UseCase
import app.network.result.ApiState
import app.user.repository.AuthenticationRepository
import auth.LoginResult

class VerifyLoginOtpInteractor(
    private val repository: AuthenticationRepository
) : UseCase<LoginResult, VerifyLoginOtpInteractor.VerifyLoginOtpParams>() {

    override suspend fun build(params: VerifyLoginOtpParams?): ApiState<LoginResult> {
        return params?.run {
            repository.changePhone(loginToken, otp)
                .also { state ->
                    val result = (state as? ApiState.SuccessState.DataState)?.data ?: return@also
                    // Store the tokens issued by a successful login
                    with(result) {
                        repository.updatePassword(result.token, result.refreshToken)
                    }
                }
        } ?: throw IllegalArgumentException("Params should not be null")
    }

    data class VerifyLoginOtpParams(val loginToken: String, val otp: String)
}
