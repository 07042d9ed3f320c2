/*
 * Returns the repository's getConfig result typed as Any?, taking a nullable UserSessionParams
 * that holds an amount as its input.
 */
package user.usecase

import app.common.usecase.SuspendInvoker
import app.user.repository.PaymentRepository

class GetUserSession(
    val userRepository: PaymentRepository
) : SuspendInvoker<GetUserSession.UserSessionParams?, Any?>() {

    data class UserSessionParams(
        val amount: Long
    )

    override suspend fun execute(params: UserSessionParams?): Any? {
        return userRepository.getConfig()
    }
}
