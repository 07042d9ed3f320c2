/*
 * Defines the closed set of requests for a campaign screen, one variant per section, each holding
 * only the keys that section needs, most often just the campaign id. Because the interface is
 * sealed, a when over it can be exhaustive, so a new variant makes every such exhaustive when fail
 * to compile until it handles it. Default sort options are set on the variants themselves, not
 * left to callers.
 */
package welsator

import app.campaign.model2.CampaignDetail
import app.campaign.model2.DonationType2
import campaign.detail2.CampaignPhase
import campaign.interactor.DonorRepository
import com.alvitec.commonmodel.CampaignType
import mimezo.interactor.GetMimezoUseCase

sealed interface CampaignQuery {
    /**
     * sortOption defaults to LATEST but comes before parameters that have no defaults, so a caller
     * that leaves it out must pass donationCount and isRepaymentCampaign by name.
     */
    data class GetDonorList(
        val campaignType: CampaignType,
        val campaignDetailType: DonationType2,
        val campaignId: String,
        val sortOption: DonorRepository.DonorFetchParam.CampaignSortOption =
            DonorRepository.DonorFetchParam.CampaignSortOption.LATEST,
        val donationCount: Int,
        val isRepaymentCampaign: Boolean
    ) : CampaignQuery


    data class GetMimezo(
        val campaignId: String,
        val sortOption: GetMimezoUseCase.MimezoRequestParams.MimezoSortOption =
            GetMimezoUseCase.MimezoRequestParams.MimezoSortOption.LATEST,
        val campaignType: CampaignType
    ) : CampaignQuery

    data class GetFundraiser(
        val campaignType: CampaignType,
        val campaignId: String,
        val campaignParentTitle: String
    ) : CampaignQuery

    data class GetNewsUpdate(
        val campaignId: String
    ) : CampaignQuery

    data class GetInitiativePageList(
        val campaignId: String
    ) : CampaignQuery

    /**
     * Takes no input, so one shared instance serves every request of this kind.
     */
    data object GetTabarruFund : CampaignQuery

    data class GetRemainingPoolOfFund(
        val campaignId: String,
        val phase: CampaignPhase
    ) : CampaignQuery

    data class GetPofImpact(
        val campaignId: String
    ) : CampaignQuery

    data class GetPofEvsaZaStatus(
        val campaignId: String,
        val shouldOpenDonatSubscribe: Boolean
    ) : CampaignQuery

    data class GetMedicalCampaign(
        val campaignDetail: CampaignDetail
    ) : CampaignQuery
}
