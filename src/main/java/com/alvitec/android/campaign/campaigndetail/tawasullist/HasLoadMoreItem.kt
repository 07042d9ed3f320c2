/*
 * Answers, each time it is invoked, whether the row keyed "mimezo_load_more" is among the list
 * state's currently visible items.
 */
package com.alvitec.android.campaign.campaigndetail.tawasullist

import androidx.compose.foundation.lazy.LazyListState

class HasLoadMoreItem(private val state: LazyListState) : () -> Boolean {
    override fun invoke(): Boolean {
        val layoutInfo = state.layoutInfo
        return layoutInfo.visibleItemsInfo.any {
            it.key == "mimezo_load_more"
        }
    }
}
