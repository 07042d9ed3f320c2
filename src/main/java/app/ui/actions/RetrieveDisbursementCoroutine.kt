/*
 * Requests disbursement updates using campaignId and deepLink; a null campaignId throws
 * NullPointerException before the call.
 */
package app.ui.actions

import campaign.interactor.GetCampaignUpdatesInteractor.Params as GetCampaignUpdatesParams
import com.alvitec.android.campaign.campaigndetail.disbursementlist.CampaignDisbursementListViewModel

internal suspend fun CampaignDisbursementListViewModel.retrieveDisbursement() =
    getDisbursementUpdateV2.execute(
        GetCampaignUpdatesParams(campaignId!!, deepLink)
    )
