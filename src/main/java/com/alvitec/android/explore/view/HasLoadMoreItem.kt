/*
 * Reports whether the load-more row is laid out on screen, matching it by the key ItemKeyFunction
 * gives it.
 */
package com.alvitec.android.explore.view

import androidx.compose.foundation.lazy.LazyListState

class HasLoadMoreItem(private val listState: LazyListState) : () -> Boolean {
    override fun invoke(): Boolean {
        return listState.layoutInfo.visibleItemsInfo
            .firstOrNull { it.key == "explore-campaign-load-more" } != null
    }
}
