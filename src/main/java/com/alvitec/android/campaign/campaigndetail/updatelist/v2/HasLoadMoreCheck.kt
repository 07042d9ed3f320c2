package com.alvitec.android.campaign.campaigndetail.updatelist.v2

import androidx.compose.foundation.lazy.LazyListState

/**
 * Tells whether the load-more item is currently visible in the list.
 */
class HasLoadMoreCheck(private val model: LazyListState) : () -> Boolean {
    override fun invoke(): Boolean {
        // Only laid-out items are checked. The load-more item must use exactly this key, or the
        // result is always false.
        return model.layoutInfo.visibleItemsInfo.firstOrNull { it.key == "campaign_update_load_more" } != null
    }
}
