package campaign.interactor

import app.common.usecase.SuspendInvoker
import app.campaign.repository.CampaignRepository

class CampaignDetailInteractor (
    private val campaignRepository: CampaignRepository
) : SuspendInvoker() {

    @JvmInline
    value class Param(val campaignId: String)

    override suspend fun execute(p0: Any?): Any {
        /**
         * A null argument fails requireNotNull with IllegalArgumentException, and any non-Param
         * argument fails the cast first.
         */
        val params = requireNotNull(p0 as Param?)
        return campaignRepository.getCampaignDetail(params.campaignId)
    }

}
