package com.alvitec.android.evsaza.pof

import app.donation2.EvsaZaCampaign

/**
 * Rows of the campaign list. LoadMoreItem is a single data-less marker row.
 */
sealed interface CampaignListItem {
    data class CampaignItem(val campaign: EvsaZaCampaign) : CampaignListItem
    object LoadMoreItem : CampaignListItem
}
