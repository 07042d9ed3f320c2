/*
 * Fetches the contributor count for one campaign by passing the campaign id from Params to the
 * repository.
 */
package insurance.usecase.membership

import app.common.usecase.UseCaseWithContext
import app.insurance.repository.InsuranceRepository
import com.alvitec.android.insurance.service.domain.model.ContributorCount

class ContributorCountUseCase(private val repository: InsuranceRepository) :
    UseCaseWithContext<ContributorCount, ContributorCountUseCase.Params>() {

    data class Params(val campaignId: String)

    /**
     * Null params make requireNotNull throw IllegalArgumentException before the repository is
     * called.
     */
    override suspend fun build(params: Params?) =
        repository.getContributorCount(requireNotNull(params).campaignId)
}
