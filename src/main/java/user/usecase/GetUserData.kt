/*
 * Use case whose build forwards to the repository's refresh call and returns its ApiState<Unit>
 * unchanged, ignoring params.
 */
package user.usecase

import app.common.usecase.UseCase
import app.network.result.ApiState
import app.user.repository.PaymentRepository

class GetUserData(
    private val userRepository: PaymentRepository
) : UseCase<Unit, Unit>() {

    override suspend fun build(params: Unit?): ApiState<Unit> {
        return userRepository.refresh()
    }
}
