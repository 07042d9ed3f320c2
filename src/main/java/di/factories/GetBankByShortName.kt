/*
 * Looks up a PaymentGuide by short bank name, forwarding the name to the referral data source and
 * returning its ApiState unchanged.
 */
package di.factories

import app.common.usecase.UseCase
import app.model.PaymentGuide
import app.network.result.ApiState
import payment.repository.ReferralDataSource

class GetBankByShortName(val repository: ReferralDataSource) : UseCase<PaymentGuide, GetBankByShortName.Params>() {
        override suspend fun build(data: Params?): ApiState<PaymentGuide> {
            // Null params throw IllegalArgumentException before any fetch starts.
            requireNotNull(data) { "Params should not be null" }
            return repository.fetchReferralDetail(data.shortBankName)
        }

        data class Params(val shortBankName: String)
    }
