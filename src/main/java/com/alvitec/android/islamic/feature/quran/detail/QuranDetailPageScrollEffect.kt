/*
 * Expands the collapsing toolbar, then jumps the list straight to the item at the content index.
 * expand suspends, so the jump waits until it finishes.
 */
package com.alvitec.android.islamic.feature.quran.detail

import androidx.compose.foundation.lazy.LazyListState
import me.onebone.toolbar.CollapsingToolbarScaffoldState

suspend fun QuranDetailPageScrollEffect(
    toolbarState: CollapsingToolbarScaffoldState,
    listState: LazyListState,
    state: QuranDetailState) {
    toolbarState.toolbarState.expand(200)
    listState.scrollToItem(index = state.content.index)
}
