/*
 * Verifies a registration OTP by calling the repository's changeEmail. When that call returns
 * data, it hands the returned token and refresh token to updatePassword, then returns the same
 * state.
 */
package app.auth.interactor

import app.common.usecase.UseCase
import app.network.result.ApiState
import app.user.repository.AuthenticationRepository
import auth.LoginResult

class VerifyRegisterOtpInteractor(
    private val repository: AuthenticationRepository
) : UseCase<LoginResult, VerifyRegisterOtpInteractor.VerifyRegisterOtpParams>() {

    override suspend fun build(params: VerifyRegisterOtpParams?): ApiState<LoginResult> {
        // Null params skip the block and reach the throw; inside run, registerToken and otp are
        // read from params.
        return params?.run {
            // Because also returns the state unchanged, callers get the changeEmail result even
            // after updatePassword runs. An error, or a success without data, returns early and
            // calls nothing more.
            repository.changeEmail(registerToken, otp)
                .also { state ->
                    val result = (state as? ApiState.SuccessState.DataState)?.data ?: return@also
                    // Store the tokens issued after registration
                    with(result){
                        repository.updatePassword(result.token, result.refreshToken)
                    }
                }
        } ?: throw IllegalArgumentException("Params should not be null")
    }

    data class VerifyRegisterOtpParams(val registerToken: String, val otp: String)
}
