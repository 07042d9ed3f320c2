/*
 * Passes the phone and redirect callback strings to the repository's redeemCode and returns its
 * result as Any; null params throw IllegalArgumentException.
 */
package di.factories

import app.common.usecase.SuspendInvoker
import payment.repository.ReferralDataSource

class VerifyPhone(private val repository: ReferralDataSource) :
    SuspendInvoker<VerifyPhone.Params, Any>() {
    override suspend fun execute(params: Params?): Any {
        return requireNotNull(params).run {
            repository.redeemCode(phone, redirectCallback)
        }
    }

    data class Params(val phone: String, val redirectCallback: String)
}
