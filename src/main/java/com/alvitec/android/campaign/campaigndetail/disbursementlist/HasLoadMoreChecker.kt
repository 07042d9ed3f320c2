/*
 * Returns true when a row keyed "load_more" is among the lazy list's currently visible items,
 * scanning layoutInfo on each call.
 */
package com.alvitec.android.campaign.campaigndetail.disbursementlist

import androidx.compose.foundation.lazy.LazyListState

class HasLoadMoreChecker(private val state: LazyListState) : () -> Boolean {
    override fun invoke(): Boolean {
        return state.layoutInfo.visibleItemsInfo.any { item ->
            item.key == "load_more"
        }
    }
}
