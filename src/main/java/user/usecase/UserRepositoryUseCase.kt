/*
 * Returns the payment repository's error state from build, ignoring the Unit parameter.
 */
package user.usecase

import app.common.usecase.UseCase
import app.user.repository.PaymentRepository

class UserRepositoryUseCase(
    private val userRepository: PaymentRepository
) : UseCase<Unit, Unit>() {

    override suspend fun build(params: Unit?) = userRepository.getErrorState()
}
