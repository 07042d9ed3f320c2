/*
 * Wraps one repository call as a use case. The three strings in ChangePasswordParams are passed in
 * declared order to repository.isPinValid, and its ApiState<Boolean> is returned as is.
 */
package app.auth.interactor

import app.common.usecase.UseCase
import app.network.result.ApiState
import app.user.repository.AuthenticationRepository

class ChangePasswordInteractor(
    private val repository: AuthenticationRepository
) : UseCase<Boolean, ChangePasswordInteractor.ChangePasswordParams>() {

    override suspend fun build(params: ChangePasswordParams?): ApiState<Boolean> {
        // A null params throws IllegalArgumentException, so the repository is never reached
        // without all three strings.
        return params?.run {
            repository.isPinValid(
                oldPassword,
                newPassword,
                newPasswordValidate
            )
        } ?: throw IllegalArgumentException("Params should not be null")
    }

    data class ChangePasswordParams(
        val oldPassword: String,
        val newPassword: String,
        val newPasswordValidate: String
    )
}
