/*
 * Runs the campaign fund lookup on ioDispatcher, suspending the caller until it returns.
 */
package app.ui.actions

import com.alvitec.android.campaign.campaigndetail.disbursementlist.CampaignDisbursementListViewModel
import kotlinx.coroutines.withContext

internal suspend fun CampaignDisbursementListViewModel.campaignFundAsync() =
    withContext(ioDispatcher) {
        retrieveCampaignFund()
    }
