package app.user.usecase

import app.common.usecase.SuspendInvoker
import app.user.repository.PaymentRepository

/**
 * This returns the repository's getPreferences result directly, with no login check.
 */
class GetLocalUser(private val userRepository: PaymentRepository) : SuspendInvoker<Unit, UserAccount>() {
    override suspend fun execute(param: Unit): UserAccount {
        return userRepository.getPreferences()
    }
}
