/*
 * Loads one page of contributor users for a campaign, forwarding paging, ordering and the campaign
 * id from Params to the repository and casting its result to the list type.
 */
package insurance.usecase.membership

import app.common.usecase.UseCaseWithContext
import app.insurance.repository.InsuranceRepository
import app.network.result.ApiState
import com.alvitec.android.insurance.service.domain.model.ContributorUser

class ContributorUsersUseCase(private val repository: InsuranceRepository) :
    UseCaseWithContext<List<ContributorUser>, ContributorUsersUseCase.Params>() {

    @Suppress("UNCHECKED_CAST")
    override suspend fun build(param: Params?): ApiState<List<ContributorUser>> {
        val params = requireNotNull(param)
        // limit, offset, orderBy, campaignId
        return repository.getContributors(
            params.limit,
            params.offset,
            params.orderBy,
            params.campaignId
        ) as ApiState<List<ContributorUser>>
    }

    /**
     * With the defaults a call asks for the first ten entries from offset 0, ordered by
     * "paid_at-desc"; only campaignId must be supplied.
     */
    data class Params(
        val offset: Int = 0,
        val limit: Int = 10,
        val campaignId: Long,
        val orderBy: String = "paid_at-desc"
    )

}
