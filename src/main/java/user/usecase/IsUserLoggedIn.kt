/*
 * Use case whose build returns the repository's getLoadingState result, an ApiState<Boolean>, as
 * is, without reading params.
 */
package user.usecase

import app.common.usecase.UseCase
import app.network.result.ApiState
import app.user.repository.PaymentRepository

class IsUserLoggedIn(
    private val userRepository: PaymentRepository
) : UseCase<Boolean, Unit>() {
    override suspend fun build(params: Unit?): ApiState<Boolean> {
        return userRepository.getLoadingState()
    }
}
