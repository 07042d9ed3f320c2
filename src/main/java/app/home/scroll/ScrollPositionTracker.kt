package app.home.scroll

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow

/**
 * Reports how deep the list has been scrolled, in quarters (25, 50, 75, 100 percent of
 * [lastIndex]): each time the last visible row passes a deeper quarter than any before,
 * [onScrollDepth] gets that percentage. A [lastIndex] below 1 reports nothing.
 */
@Composable
fun ScrollPositionTracker(lazyListState: LazyListState, lastIndex: Int, onScrollDepth: (Int) -> Unit) {
    LaunchedEffect(lazyListState, lastIndex) {
        if (lastIndex < 1) return@LaunchedEffect
        var deepest = 0
        snapshotFlow {
            val last = lazyListState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            minOf(last, lastIndex) * 100 / lastIndex / 25 * 25
        }.collect { depth ->
            if (depth > deepest) {
                deepest = depth
                onScrollDepth(depth)
            }
        }
    }
}
