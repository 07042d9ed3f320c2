/*
 * Exposes the repository's membership terms-and-conditions request as a UseCaseWithContext; build
 * ignores its optional Unit params and returns the repository's ApiState list unchanged.
 */
package insurance.usecase.membership

import app.common.usecase.UseCaseWithContext
import app.insurance.repository.InsuranceRepository
import app.network.result.ApiState
import com.alvitec.android.insurance.service.domain.model.TermAndConditionMembership

class GetTermsAndConditionsUseCase(private val repository: InsuranceRepository) :
    UseCaseWithContext<List<TermAndConditionMembership>, Unit?>() {
    override suspend fun build(params: Unit?): ApiState<List<TermAndConditionMembership>> =
        repository.getTermsAndConditions()
}
