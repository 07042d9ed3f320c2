/*
 * Composable that buckets a LazyList's scroll position into 25, 50, 75 or 100 percent and, on each
 * recomposition, reports every bucket reached so far.
 */
package app.readprogress

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember

@Composable
fun TrackProgress(
    state: LazyListState,
    totalItems: Int = 0, // if 0, use totalItemsCount in all LazyList
    onSendTrackEvent: (List<Int>) -> Unit
) {
    // Held by remember, the list keeps its initial 0 across recompositions, so thresholds only
    // accumulate.
    val readingProgressList = remember { mutableListOf<Int>().apply { add(0) } }

    val firstItemIndex by remember { derivedStateOf { state.firstVisibleItemIndex } } // scrolled items
    val visibleItemsInfo by remember { derivedStateOf { state.layoutInfo.visibleItemsInfo.size } } // visible on viewport

    val total by remember { derivedStateOf { state.layoutInfo.totalItemsCount } }
    val totalContentItems =
        if (totalItems != 0) {
            totalItems
        } else {
            total
        }

    // Percent is first visible index over items not on screen: 20 items with 5 visible and first
    // index 6 gives 6/15*100 = 40, bucket 50.
    val isScrolledPercent =
        (firstItemIndex.toFloat().div((totalContentItems.minus(visibleItemsInfo))) * 100)
    // An all-visible list divides by 0, yielding NaN or infinity, so nothing is recorded.
    if (!isScrolledPercent.isNaN() && !isScrolledPercent.isInfinite()) {
        val category =
            when {
                isScrolledPercent < 0f -> null
                isScrolledPercent <= 25f -> 25
                isScrolledPercent <= 50f -> 50
                isScrolledPercent <= 75f -> 75
                isScrolledPercent <= 100f -> 100
                else -> null
            }
        if (category != null && category !in readingProgressList) {
            readingProgressList.add(category)
        }
    }

    // emit the progress thresholds reached so far
    if (readingProgressList.isNotEmpty()) onSendTrackEvent(readingProgressList.toList())
}
