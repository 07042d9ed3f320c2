/*
 * Returns whatever the repository's getLastSyncTime gives, typed only as Any, with params ignored.
 */
package user.usecase

import app.common.usecase.SuspendInvoker
import app.user.repository.PaymentRepository

class GetUserProfile(
    private val repository: PaymentRepository
) : SuspendInvoker<Unit, Any>() {

    override suspend fun execute(params: Unit?) = repository.getLastSyncTime()
}
