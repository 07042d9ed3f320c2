/*
 * Gives each update-list item its list key: updates are keyed by news id, the load-more and
 * disclaimer rows by fixed strings, and other items by position.
 */
package app.campaign.updatelist

import app.campaign.screen.CampaignUpdatesV2ItemViewModel
import app.campaign.screen.DisclaimerItem
import app.campaign.screen.LoadMoreItem

fun updateKeyFactory(): (Int, Titled) -> String = { index, item: Titled ->
    when (item) {
        is CampaignUpdatesV2ItemViewModel -> "campaign_update_${item.newsId}"
        is LoadMoreItem -> "campaign_update_load_more"
        is DisclaimerItem -> "disclaimer_view"
        else -> "item_$index"
    }
}
