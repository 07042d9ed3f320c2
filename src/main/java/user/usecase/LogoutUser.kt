/*
 * Clears the repository cache, then reports success as a DataState holding Unit; a throw from
 * clearCache propagates, otherwise success is always returned.
 */
package user.usecase

import app.common.usecase.UseCase
import app.network.result.ApiState
import app.user.repository.PaymentRepository

class LogoutUser(private val userRepository: PaymentRepository) :
    UseCase<ApiState<Unit>, Unit>() {

    override suspend fun execute(params: Unit?): ApiState<Unit> {
        userRepository.clearCache()
        return ApiState.SuccessState.DataState(Unit)
    }
}
