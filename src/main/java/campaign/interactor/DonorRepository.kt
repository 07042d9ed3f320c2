package campaign.interactor

import app.campaign.model2.DonorListResult
import app.campaign.repository.CampaignRepository

/** One page of a campaign's donors, in the chosen order. */
class DonorRepository(private val campaignRepository: CampaignRepository) {

    /** The sort goes to the API as the option's name in lower case ("latest", "amount"). */
    suspend fun getDonors(param: DonorFetchParam): DonorListResult =
        campaignRepository.getDonorListV2(param.campaignId, param.sortBy.name.lowercase(), param.next)

    suspend operator fun invoke(
        campaignId: String,
        sort: DonorFetchParam.CampaignSortOption,
        next: String? = null
    ): DonorListResult = getDonors(DonorFetchParam(campaignId, sort, next))

    data class DonorFetchParam(
        val campaignId: String,
        val sortBy: CampaignSortOption,
        val next: String?
    ) {
        enum class CampaignSortOption { LATEST, AMOUNT }
    }
}
