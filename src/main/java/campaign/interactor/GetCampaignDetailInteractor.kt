/*
 * Fetches the fundraiser count for one campaign id from CampaignRepository. It can be used through
 * the invoker's execute or called directly through invoke.
 */
package campaign.interactor

import app.campaign.model2.FundraiserCountResult
import app.campaign.repository.CampaignRepository
import app.common.usecase.SuspendInvoker

class GetCampaignDetailInteractor(private val campaignRepository: CampaignRepository) : SuspendInvoker<GetCampaignDetailInteractor.Params, FundraiserCountResult>() {

    /**
     * campaignId is a non-null String, so requireNotNull fails only when params itself is null. In
     * that case it throws IllegalArgumentException.
     */
    override suspend fun execute(params: Params?): FundraiserCountResult {
        val campaignId = requireNotNull(params?.campaignId)
        return campaignRepository.getFundraiserCount(campaignId)
    }

    /**
     * Takes non-null Params, so the null check in execute never fails on this path.
     */
    suspend operator fun invoke(params: Params): FundraiserCountResult = execute(params)

    /**
     * A value class wrapping one String, which is inlined where the compiler can.
     */
    @JvmInline
    value class Params(val campaignId: String)
}
