/*
 * Adapts a string callback to story intents: the string is ignored, and every call sends
 * OnDownloadRiplayClickedIntent through onIntent.
 */
package com.alvitec.android.campaign.campaigndetail.story

import com.alvitec.android.campaign.campaigndetail.story.CampaignStoryViewModel.CampaignStoryIntent

internal class DownloadRiplayClick(val onIntent: (CampaignStoryIntent) -> Unit) : (String) -> Unit {
    override operator fun invoke(value: String) {
        onIntent.invoke(CampaignStoryIntent.OnDownloadRiplayClickedIntent)
    }
}
