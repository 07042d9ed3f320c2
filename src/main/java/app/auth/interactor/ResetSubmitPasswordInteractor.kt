/*
 * Use case that submits a new password with its password token to the repository's resetPassword,
 * running that call on the injected dispatcher.
 */
package app.auth.interactor

import app.common.usecase.UseCase
import app.user.repository.AuthenticationRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ResetSubmitPasswordInteractor(
    private val repository: AuthenticationRepository,
    private val ioDispatcher: CoroutineDispatcher
) : UseCase<Unit, ResetSubmitPasswordInteractor.Params?>() {
    data class Params(val password: String, val passwordToken: String)

    /**
     * The return type is inferred from the repository call, and null params throw
     * IllegalArgumentException.
     */
    override suspend fun build(params: Params?) = params?.let {
        /**
         * withContext runs only the repository call on ioDispatcher, then returns its result to
         * the caller's context.
         */
        withContext(ioDispatcher) {
            repository.resetPassword(params.password, params.passwordToken)
        }
    } ?: throw IllegalArgumentException("Params should not be null")
}
