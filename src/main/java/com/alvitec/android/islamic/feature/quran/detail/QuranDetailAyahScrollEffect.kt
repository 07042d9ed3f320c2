/*
 * Waits on the back-press flag and, each time it reads true, reports the first visible ayah list
 * item as a BackPressed action. snapshotFlow emits the current value and then each distinct
 * change, so collecting suspends until the caller's coroutine is cancelled.
 */
package com.alvitec.android.islamic.feature.quran.detail

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.FlowCollector

suspend fun QuranDetailAyahScrollEffect(
    isBackPressed: MutableState<Boolean>,
    listState: LazyListState,
    onEvent: (QuranDetailAction) -> Unit) {
    val scrollCollector = FlowCollector<Boolean> {
        if (it) {
            // First visible list item that belongs to an ayah, -1 if none is visible
            val index = listState.layoutInfo.visibleItemsInfo
                .firstOrNull { item -> item.key.toString().contains("ayah") }?.index ?: -1
            onEvent(QuranDetailAction.BackPressed(index))
        }
    }
    snapshotFlow { isBackPressed.value }
        .collect(scrollCollector)
}
