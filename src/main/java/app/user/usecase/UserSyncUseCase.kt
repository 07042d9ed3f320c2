/*
 * Invoking this use case calls markComplete on the repository; input is ignored.
 */
package app.user.usecase

import app.common.usecase.SuspendInvoker
import app.user.repository.PaymentRepository

class UserSyncUseCase(
    private val userRepository: PaymentRepository,
) : SuspendInvoker<Unit, Unit>() {

    override suspend fun execute(input: Unit?) {
        userRepository.markComplete()
    }
}
