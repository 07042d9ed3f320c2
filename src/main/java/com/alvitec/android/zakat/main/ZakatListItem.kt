/*
 * Rows of the zakat campaign list: each is one campaign card or the single load-more row.
 */
package com.alvitec.android.zakat.main

import app.campaign.card.CampaignDisplay

sealed interface ZakatListItem {

    data class CampaignItem(
        val campaign: CampaignDisplay
    ) : ZakatListItem


    data object LoadMoreItem : ZakatListItem

}
