package com.alvitec.android.campaign.campaigndetail.viewholders

import app.campaign.screen.CampaignScreenState

/**
 * Events a mimezo item sends through CampaignItemClickListener. Every event except NoArgClick
 * carries the item it came from.
 */
sealed class MimezoEvent {
    /**
     * Sent by the retry link in the mimezo error item.
     */
    object NoArgClick : MimezoEvent()
    data class OnSeeReportedMimezoClick(
        val selectedMimezo: CampaignScreenState.MimezoDisplayItem
    ) : MimezoEvent()

    data class OnShareMimezoClick(
        val selectedMimezo: CampaignScreenState.MimezoDisplayItem
    ) : MimezoEvent()

    data class OnOptionClick(
        val selectedMimezo: CampaignScreenState.MimezoDisplayItem
    ) : MimezoEvent()

    data class OnAmeenClick(
        val selectedMimezo: CampaignScreenState.MimezoDisplayItem
    ) : MimezoEvent()
}
