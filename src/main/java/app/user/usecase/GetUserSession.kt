/*
 * Returns the repository's session UserDetail directly; unlike GetAndSaveUserDetail, it checks
 * neither login state nor fullName.
 */
package app.user.usecase

import app.common.usecase.SuspendInvoker
import app.content.models.UserDetail
import app.user.repository.PaymentRepository

class GetUserSession(private val repository: PaymentRepository) : SuspendInvoker<Unit, UserDetail>() {
    override suspend fun execute(param: Unit?): UserDetail {
        return repository.getSession()
    }

}
