/*
 * Fetches the campaign update count and the update list on the view model's IO dispatcher and
 * applies both results to the view model. Both async jobs start before either is awaited, so the
 * two fetches overlap. The count changes state only on success. The list result is then passed to
 * handleUpdateList.
 */
package app.campaign.updatelist

import app.campaign.model2.CampaignUpdateCountError
import app.campaign.model2.CampaignUpdateCountSuccess
import com.alvitec.android.campaign.campaigndetail.updatelist.v2.CampaignUpdateListViewModelV2
import com.alvitec.android.campaign.campaigndetail.updatelist.v2.SetStateFromSourceLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.retrieveUpdateListAndCount(viewModel: CampaignUpdateListViewModelV2){
    val count = async {
        withContext(viewModel.ioDispatcher) {
            fetchUpdateCount(viewModel)
        }
    }

    val result = async {
        withContext(viewModel.ioDispatcher) {
            fetchUpdateList(viewModel)
        }
    }

    val updateCount = count.await()
    val updateResult = result.await()
    // An error count leaves the current state as it was, and the list below is still handled.
    when (updateCount) {
        is CampaignUpdateCountSuccess -> viewModel.updateState(SetStateFromSourceLambda(updateCount))
        is CampaignUpdateCountError -> {}
    }
    viewModel.handleUpdateList(updateResult)
}
