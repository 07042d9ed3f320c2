/*
 * Forwards to repository.getAccountInfo and returns its DeleteAccountResult directly, with no
 * ApiState wrapper. The Unit params value is never read.
 */
package app.auth.interactor

import app.common.usecase.SuspendInvoker
import auth.DeleteAccountResult
import app.user.repository.AuthenticationRepository

class LogoutInteractor(
    private val repository: AuthenticationRepository
) : SuspendInvoker<Unit, DeleteAccountResult>() {

    override suspend fun execute(params: Unit?): DeleteAccountResult {
        return repository.getAccountInfo()
    }
}
