/*
 * Loads the mimezo count and list on ioDispatcher, updates the index state from the count, then
 * hands the list result to handleMimezoResult.
 */
package app.functions

import app.braneza.MimezoCount
import app.braneza.MimezoCountError
import com.alvitec.android.campaign.campaigndetail.tawasullist.CampaignMimezoViewModel
import com.alvitec.android.campaign.campaigndetail.tawasullist.SetMimezoIndexState
import kotlinx.coroutines.withContext

internal suspend fun CampaignMimezoViewModel.RetrieveMimezoListAndCountContinuation() {
	// The count load runs first and completes before the list load starts, since both run in the
	// same coroutine.
	val countResult = withContext(ioDispatcher) { LoadMimezoCountContinuation() }
	val tasawulResult = withContext(ioDispatcher) {
		LoadMimezoListContinuation()
	}
	// Only a MimezoCount result updates the index state.
	if (countResult is MimezoCount) {
		setMimezoIndexState(SetMimezoIndexState(countResult))
	} else if (countResult is MimezoCountError) {
		// a failed count leaves the index state unchanged
	}

	// Runs whatever the count outcome was.
	handleMimezoResult(tasawulResult)
}
