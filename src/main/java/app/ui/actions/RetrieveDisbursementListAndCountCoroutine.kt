/*
 * Loads the disbursement count and then the disbursement list for a
 * CampaignDisbursementListViewModel, one after the other.
 */
package app.ui.actions

import app.campaign.model2.DisbursementUpdateCountError
import app.campaign.model2.DisbursementUpdateCountSuccess
import com.alvitec.android.campaign.campaigndetail.disbursementlist.CampaignDisbursementListViewModel
import com.alvitec.android.campaign.campaigndetail.disbursementlist.SetCountReducer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.retrieveDisbursementListAndCount(viewModel: CampaignDisbursementListViewModel) {
    // Each async is awaited right away, so the count finishes on viewModel.ioDispatcher before the
    // list load starts. If the count call throws, await rethrows and the list is never loaded.
    val getCountTask = async { withContext(viewModel.ioDispatcher) { viewModel.retrieveDisbursementCount() } }
    // An error result leaves the count state unchanged.
    when (val countResult = getCountTask.await()) {
        is DisbursementUpdateCountSuccess -> viewModel.updateState(SetCountReducer(countResult))
        is DisbursementUpdateCountError -> Unit /* Do nothing */
    }
    val getListTask = async { viewModel.loadDisbursements() }
    // A null list result skips handleDisbursementList.
    getListTask.await()?.let { viewModel.handleDisbursementList(it) }
}
