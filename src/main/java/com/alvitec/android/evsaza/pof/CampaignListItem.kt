package com.alvitec.android.evsaza.pof

import app.donation2.EvsaZaCampaign

/**
 * Rows of the campaign list. LoadMoreItem is a single data-less marker row.
 */
sealed interface CampaignListItem {
    /** The row's key in the list: unique per campaign, and one fixed key for the load-more row. */
    val id: String get() = app.evsaza.pof.CampaignItemKey(0, this)

    data class CampaignItem(val campaign: EvsaZaCampaign) : CampaignListItem
    object LoadMoreItem : CampaignListItem
}
