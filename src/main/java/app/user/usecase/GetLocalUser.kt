/*
 * Returns the AuthMethod held in the repository's preferences through a suspend invoker whose
 * parameter is ignored.
 */
package app.user.usecase

import app.common.usecase.SuspendInvoker
import app.content.models.AuthMethod
import app.user.repository.PaymentRepository

class GetLocalUser(private val userRepository: PaymentRepository) : SuspendInvoker<Unit, AuthMethod>() {
    override suspend fun execute(param: Unit?): AuthMethod {
        return userRepository.getPreferences()
    }
}
