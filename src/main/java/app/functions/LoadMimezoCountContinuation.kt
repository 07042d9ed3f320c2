/*
 * Returns getMimezoCount's result for this view model's campaignId.
 */
package app.functions

import com.alvitec.android.campaign.campaigndetail.tawasullist.CampaignMimezoViewModel

internal
suspend fun CampaignMimezoViewModel.LoadMimezoCountContinuation() =
	getMimezoCount(campaignId)
