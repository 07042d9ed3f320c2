/*
 * Sends the flag once as ContentScrolled(isUp). The captured Boolean is not snapshot state, so
 * later values arrive only when the caller relaunches this effect.
 */
package com.alvitec.android.islamic.feature.quran.detail

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.FlowCollector

suspend fun QuranDetailFlagEffect(
    flag: Boolean,
    onEvent: (QuranDetailAction) -> Unit) {
    val flowCollector = FlowCollector<Boolean> {
        onEvent(QuranDetailAction.ContentScrolled(isUp = it))
    }
    snapshotFlow { flag }
        .collect(flowCollector)
}
