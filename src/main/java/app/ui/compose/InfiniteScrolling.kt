package app.ui.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow

/**
 * A Composable function that triggers an action when the end of a [LazyList] is reached, taking
 * into account a buffer.
 *
 * This function optimizes performance by utilizing [derivedStateOf] and
 * [snapshotFlow].
 */
@Composable
fun LazyListState.OnBottomReached(
    buffer: Int,
    onLoadMore: () -> Unit,
) {
    // A negative buffer would move the trigger past the last item, so the list could never count
    // as reached.
    require(buffer >= 0) {
        "buffer cannot be negative, but was $buffer"
    }

    // A state derived from the layout info of the list tells whether or not the bottom of the
    // list, minus the buffer, has been reached.
    val isBottomReached = remember {
        derivedStateOf {
            // With no visible items the index is -1. On an empty list the threshold is also -1 or
            // lower, so an empty list counts as reached.
            val lastVisibleIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
            // For example, with 20 items and a buffer of 3, this turns true once item 16 is
            // visible.
            lastVisibleIndex >= layoutInfo.totalItemsCount - 1 - buffer
        }
    }

    // The following `LaunchedEffect` is started when first composed and restarted only when
    // [isBottomReached] changes.
    LaunchedEffect(isBottomReached) {
        // "snapshotFlow" returns a Flow that emits the state read inside its block, which passes
        // the state of a Compose component on to non Compose code.
        snapshotFlow {
            isBottomReached.value
        }.collect {
            // Load more whenever the bottom of the list has been reached.
            if (it) {
                // snapshotFlow emits only when the value changes, so this runs once each time the
                // state turns true, not on every scroll frame. If new items leave the bottom still
                // in view, no further call follows.
                onLoadMore()
            }
        }
    }
}
