/*
 * Keys campaign list rows by campaign id, giving the single load-more row one fixed key.
 */
package app.evsaza.pof

import com.alvitec.android.evsaza.pof.CampaignListItem

internal val CampaignItemKey = { _: Int, item: CampaignListItem ->
    when (item) {
        is CampaignListItem.CampaignItem -> "campaign-item-${item.campaign.id}"
        CampaignListItem.LoadMoreItem -> "campaign-load-more"
    }
}
