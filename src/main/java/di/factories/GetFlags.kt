/*
 * Fetches payment methods for a flags string by passing it to the referral data source's contacts
 * call and returning that ApiState unchanged.
 */
package di.factories

import app.common.usecase.UseCase
import app.model.RegularPaymentMethod
import app.network.result.ApiState
import payment.repository.ReferralDataSource

class GetFlags(private val repository: ReferralDataSource) :
    UseCase<List<RegularPaymentMethod>, GetFlags.Params>() {
    override suspend fun build(params: Params?): ApiState<List<RegularPaymentMethod>> {
        // Null params throw IllegalArgumentException before the fetch.
        requireNotNull(params) { "Params should not be null" }
        return repository.fetchContacts(params.flags)
    }

    data class Params(val flags: String)
}
