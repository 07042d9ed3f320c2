/*
 * Turns a purchase request into a PurchaseMembershipRequest call on the insurance repository and
 * returns the resulting payment summary state.
 */
package insurance.usecase.membership

import app.common.usecase.UseCaseWithContext
import app.insurance.repository.InsuranceRepository
import app.network.result.ApiState
import com.alvitec.android.insurance.service.domain.model.PaymentSummaryMembership
import com.alvitec.android.insurance.service.domain.model.request.PurchaseMembershipRequest

class PurchaseMembershipUseCase(private val repository: InsuranceRepository) :
    UseCaseWithContext<PaymentSummaryMembership, PurchaseMembershipUseCase.Params?>() {

    /**
     * Null params throw IllegalArgumentException before the repository is called.
     */
    override suspend fun build(params: Params?): ApiState<PaymentSummaryMembership> =
        repository.purchaseMembership(requireNotNull(params).purchaseMembershipRequest)

    data class Params(val purchaseMembershipRequest: PurchaseMembershipRequest)
}
