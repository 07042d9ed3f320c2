/*
 * Use case whose build returns the repository's fetchRemoteSettings result, an ApiState<Reminder>,
 * unchanged; params are ignored and nothing is passed to the repository.
 */
package user.usecase

import app.common.usecase.UseCase
import app.network.result.ApiState
import app.content.models.Reminder
import app.user.repository.PaymentRepository

class UpdateUserProfile(
    private val userRepository: PaymentRepository
) :
    UseCase<Reminder, Unit>() {

    override suspend fun build(params: Unit?): ApiState<Reminder> {
        return userRepository.fetchRemoteSettings()
    }
}
