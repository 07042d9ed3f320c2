package com.alvitec.android.zakat.main

import androidx.compose.foundation.lazy.LazyListState

internal class HasLoadMoreFunction(private val state: LazyListState): () -> Boolean {

    // True while the load-more item is among the visible list items
    override fun invoke(): Boolean {
        return state.layoutInfo.visibleItemsInfo.any {
            // This must equal the load-more key in ZakatItemKeyFunction, or this check never
            // returns true.
            it.key == "zakat-campaign-load-more"
        }
    }

}
