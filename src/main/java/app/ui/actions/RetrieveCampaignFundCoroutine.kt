package app.ui.actions

import com.alvitec.android.campaign.campaigndetail.disbursementlist.CampaignDisbursementListViewModel

/**
 * No dispatcher switch here; campaignFundAsync supplies ioDispatcher.
 */
internal suspend fun CampaignDisbursementListViewModel.retrieveCampaignFund() =
    getCampaignFundIPD.repository.getCampaignFund(campaignId)
