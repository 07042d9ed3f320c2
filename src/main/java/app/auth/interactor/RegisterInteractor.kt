/*
 * Starts a registration by passing the username, full name and OTP type to the repository's
 * validateCredentials. Its ApiState of RegisterDraft is returned unchanged in the caller's
 * context. A null params throws IllegalArgumentException instead.
 */
package app.auth.interactor

import app.common.usecase.UseCase
import app.network.result.ApiState
import app.user.repository.AuthenticationRepository
import auth.RegisterDraft

class RegisterInteractor(
    private val repository: AuthenticationRepository
) : UseCase<RegisterDraft, RegisterInteractor.RegisterParams>() {

    data class RegisterParams(
        val username: String,
        val fullName: String,
        val otpType: String
    )

    override suspend fun build(params: RegisterParams?): ApiState<RegisterDraft> {
        if (params == null) {
            throw IllegalArgumentException("Params should not be null")
        }
        return repository.validateCredentials(
            username = params.username,
            fullName = params.fullName,
            otpType = params.otpType
        )
    }
}
