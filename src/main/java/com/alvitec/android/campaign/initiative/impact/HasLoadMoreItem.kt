/*
 * Reports whether a grid item keyed "impact-load-more" is among the currently visible items of the
 * given grid state.
 */
package com.alvitec.android.campaign.initiative.impact

import androidx.compose.foundation.lazy.grid.LazyGridState

internal class HasLoadMoreItem(
    private val listState: LazyGridState,
) : () -> Boolean {
    override fun invoke(): Boolean =
        listState.layoutInfo.visibleItemsInfo.any { it.key == "impact-load-more" }
}
