/*
 * Gives each lazy-list row a stable key: campaigns by id, and the load-more row by the fixed
 * string HasLoadMoreFunction looks for.
 */
package com.alvitec.android.zakat.main

internal object ZakatItemKeyFunction : (Int, ZakatListItem) -> Any {
    override fun invoke(index: Int, item: ZakatListItem): Any {
        return when (item) {
            is ZakatListItem.CampaignItem -> {
                "zakat-campaign-item-${item.campaign.id}"
            }

            ZakatListItem.LoadMoreItem ->
                "zakat-campaign-load-more"
        }
    }
}
