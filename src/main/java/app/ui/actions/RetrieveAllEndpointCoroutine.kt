/*
 * Fetches the campaign fund, disbursement count and disbursement list concurrently, then applies
 * the results in a fixed order.
 */
package app.ui.actions

import com.alvitec.android.campaign.campaigndetail.disbursementlist.CampaignDisbursementListViewModel
import com.alvitec.android.campaign.campaigndetail.disbursementlist.SetCountReducer
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import app.campaign.model2.DisbursementUpdateCountError
import app.campaign.model2.DisbursementUpdateCountSuccess

internal suspend fun CampaignDisbursementListViewModel.retrieveAllEndpoint() =
    coroutineScope {
        // All three calls start before any await; if one fails, the scope cancels the others and
        // rethrows.
        val fundDeferred = async { campaignFundAsync() }
        val countDeferred = async { disbursementCountAsync() }
        val listDeferred = async { disbursementAsync() }
        // The fund is always applied first, even when the list finishes earlier.
        handleUpdate(fundDeferred.await())
        // A count error leaves the state unchanged.
        when (val countResult = countDeferred.await()) {
            is DisbursementUpdateCountSuccess -> updateState(SetCountReducer(countResult))
            is DisbursementUpdateCountError -> { /* empty branch */ }
        }
        // A null list result is skipped.
        listDeferred.await()?.let { handleDisbursementList(it) }
    }
