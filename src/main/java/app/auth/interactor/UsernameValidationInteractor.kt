/*
 * Looks up account details for a username and returns the repository's result untyped as Any?.
 */
package app.auth.interactor

import app.common.usecase.SuspendInvoker
import app.user.repository.AuthenticationRepository

class UsernameValidationInteractor(
    private val repository: AuthenticationRepository
) : SuspendInvoker<UsernameValidationInteractor.Params, Any?>() {

    data class Params(
        val username: String
    )

    /**
     * Null params throw IllegalArgumentException, and the username is passed to getAccountDetails
     * as given, without trimming or other checks.
     */
    override suspend fun execute(params: Params?) =
        repository.getAccountDetails(
            username = requireNotNull(params).username
        )
}
