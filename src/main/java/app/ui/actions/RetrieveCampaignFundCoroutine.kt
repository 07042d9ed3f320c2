/*
 * Requests the campaign fund by campaignId and throws NullPointerException if campaignId is null.
 */
package app.ui.actions

import campaign.interactor.GetCampaignById
import com.alvitec.android.campaign.campaigndetail.disbursementlist.CampaignDisbursementListViewModel

internal suspend fun CampaignDisbursementListViewModel.retrieveCampaignFund() =
    getCampaignFundIPD.execute(GetCampaignById.Params(campaignId!!))
