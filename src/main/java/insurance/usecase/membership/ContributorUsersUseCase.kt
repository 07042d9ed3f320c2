package insurance.usecase.membership

import app.common.usecase.UseCaseWithContext
import app.insurance.repository.InsuranceRepository
import com.alvitec.android.insurance.service.domain.model.ContributorUser

class ContributorUsersUseCase(private val repository: InsuranceRepository) :
    UseCaseWithContext<List<ContributorUser>, ContributorUsersUseCase.Params>() {

    /**
     * A null param throws rather than falling back to the defaults.
     */
    override suspend fun execute(param: Params?): List<ContributorUser> {
        val params = requireNotNull(param)
        return repository.getContributors(
            limit = params.limit,
            offset = params.offset,
            orderBy = params.orderBy,
            campaignId = params.campaignId
        )
    }

    /**
     * Only campaignId must be given; defaults ask for 10 rows from offset 0 ordered by
     * "paid_at-desc".
     */
    data class Params(
        val limit: Int = 10,
        val offset: Int = 0,
        val orderBy: String = "paid_at-desc",
        val campaignId: Long
    )

}
