package app.ui.actions

import com.alvitec.android.campaign.campaigndetail.disbursementlist.CampaignDisbursementListViewModel

/**
 * No dispatcher switch here; disbursementCountAsync supplies ioDispatcher.
 */
internal suspend fun CampaignDisbursementListViewModel.retrieveDisbursementCount() =
    getDisbursementUpdateCount.campaignRepository.getDisbursementCount(campaignId)
