/*
 * Returns the referral data source's section fetch result unchanged; the Unit parameter is
 * ignored.
 */
package di.factories

import app.common.usecase.SuspendInvoker
import payment.repository.ReferralDataSource

class ClearSession(val repository: ReferralDataSource) : SuspendInvoker<Unit, Any>() {
    override suspend fun execute(params: Unit?): Any {
        return repository.fetchReferralSection()
    }
}
