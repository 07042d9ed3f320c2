/*
 * Suspend invoker that passes a register token and password to the repository's checkPhoneNumber
 * and returns its result.
 */
package app.auth.interactor

import app.common.usecase.SuspendInvoker
import app.user.repository.AuthenticationRepository

class RegisterPasswordInteractor(
    private val repository: AuthenticationRepository
) : SuspendInvoker<RegisterPasswordInteractor.Params?, Any>() {
    data class Params(val registerToken: String?, val password: String?)

    /**
     * requireNotNull throws IllegalArgumentException if params, the token or the password is null,
     * so only non-null values reach the repository.
     */
    override suspend fun execute(params: Params?) = requireNotNull(params).let {
        repository.checkPhoneNumber(requireNotNull(it.registerToken), requireNotNull(it.password))
    }
}
