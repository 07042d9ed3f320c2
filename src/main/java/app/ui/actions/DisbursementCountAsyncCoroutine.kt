/*
 * Runs the disbursement count lookup on ioDispatcher, suspending the caller until it returns.
 */
package app.ui.actions

import com.alvitec.android.campaign.campaigndetail.disbursementlist.CampaignDisbursementListViewModel
import kotlinx.coroutines.withContext

internal suspend fun CampaignDisbursementListViewModel.disbursementCountAsync() =
    withContext(ioDispatcher) {
        retrieveDisbursementCount()
    }
