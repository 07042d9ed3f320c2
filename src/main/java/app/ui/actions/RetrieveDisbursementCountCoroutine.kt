/*
 * Requests the disbursement update count by campaignId and throws NullPointerException if
 * campaignId is null.
 */
package app.ui.actions

import campaign.interactor.GetCampaignByIdUseCase
import com.alvitec.android.campaign.campaigndetail.disbursementlist.CampaignDisbursementListViewModel

internal suspend fun CampaignDisbursementListViewModel.retrieveDisbursementCount() =
    getDisbursementUpdateCount(GetCampaignByIdUseCase.Params(campaignId!!))
