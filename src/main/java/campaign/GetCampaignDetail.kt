package campaign

import app.campaign.model2.CampaignDetail
import app.campaign.model2.CampaignDetailV2Error
import app.campaign.repository.CampaignRepository
import app.common.usecase.SuspendInvoker
import app.network.result.ApiState

/**
 * Loads one campaign's detail page data. A 404 from the server means the campaign is gone and
 * comes back as an empty result; any other failure is an error with the server's message.
 */
class GetCampaignDetail(
    private val repository: CampaignRepository,
) : SuspendInvoker<GetCampaignDetail.CampaignIdParams, ApiState<CampaignDetail>>() {

    data class CampaignIdParams(val campaignId: String)

    override suspend fun execute(params: CampaignIdParams?): ApiState<CampaignDetail> =
        when (val result = repository.getCampaignDetail(requireNotNull(params).campaignId)) {
            is CampaignDetail -> ApiState.SuccessState.DataState(result)
            is CampaignDetailV2Error ->
                if (result.errorCode == 404) ApiState.SuccessState.EmptyState(404, "")
                else ApiState.ErrorState(result.errorMessage, result.errorCode)
        }

    suspend operator fun invoke(params: CampaignIdParams): ApiState<CampaignDetail> = execute(params)
}
