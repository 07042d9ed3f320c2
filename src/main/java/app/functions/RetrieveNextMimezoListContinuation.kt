/*
 * Reloads the list from the view model's current cursor on ioDispatcher and passes the result to
 * handleMimezoResult, leaving the count alone.
 */
package app.functions

import com.alvitec.android.campaign.campaigndetail.tawasullist.CampaignMimezoViewModel
import kotlinx.coroutines.withContext

internal suspend fun CampaignMimezoViewModel.RetrieveNextMimezoListContinuation() {
	val result = withContext(ioDispatcher) { LoadMimezoListContinuation() }
	handleMimezoResult(result)
}
