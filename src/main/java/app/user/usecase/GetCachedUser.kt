/*
 * Exposes the repository's isEnabled flag, which may be null, through a suspend invoker whose
 * parameter is ignored.
 */
package app.user.usecase

import app.common.usecase.SuspendInvoker
import app.user.repository.PaymentRepository

class GetCachedUser(private val userRepository: PaymentRepository) : SuspendInvoker<Unit, Boolean?>() {
    override suspend fun execute(param: Unit?): Boolean? {
        return userRepository.isEnabled()
    }
}
