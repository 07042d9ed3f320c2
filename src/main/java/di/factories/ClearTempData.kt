/*
 * Returns the referral data source's summary fetch result unchanged; the Unit parameter is
 * ignored.
 */
package di.factories

import app.common.usecase.SuspendInvoker
import payment.repository.ReferralDataSource

class ClearTempData(private val repository: ReferralDataSource) : SuspendInvoker<Unit, Any>() {
    override suspend fun execute(params: Unit?): Any {
        return repository.fetchSummary()
    }
}
