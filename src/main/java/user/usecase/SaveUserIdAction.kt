/*
 * Passes a required Long to the repository's setLastSyncTime, and requireNotNull throws when it is
 * null.
 */
package user.usecase

import app.common.usecase.SuspendInvoker
import app.user.repository.PaymentRepository

class SaveUserIdAction(
    private val repository: PaymentRepository
) : SuspendInvoker<Long?, Unit>() {

    override suspend fun execute(params: Long?) {
        val userId = requireNotNull(params)
        repository.setLastSyncTime(userId)
    }
}
