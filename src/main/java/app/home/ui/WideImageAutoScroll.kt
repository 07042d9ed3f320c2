/*
 * Loops forever, auto-scrolling a pager by a pixel distance based on the page width held in
 * offsetState, and ends when its coroutine is cancelled.
 */
package app.home.ui

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.home.ImageContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.yield
import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.IntSize

// Every two seconds scrolls one page width forward, or back across all pages when reversing
private suspend fun CoroutineScope.WideImageAutoScroll(
    pagerState: PagerState,
    items: List<ImageContent>,
    reverse: State<Boolean>,
    offsetState: MutableState<IntSize>
) {
    while (true) {
        // yield lets cancellation end the loop before each wait.
        yield()
        delay(2000)
        // With a width of 1080 and 3 items, this gives -3240 px when reversing and +1080 px
        // otherwise.
        val totalOffset = if (reverse.value) {
            -(offsetState.value.width.toFloat() * items.size)
        } else {
            offsetState.value.width.toFloat()
        }
        // Reverse scrolls animate over 2000 ms, and forward scrolls over 1400 ms.
        pagerState.animateScrollBy(
            value = totalOffset,
            animationSpec = tween(if (reverse.value) 2000 else 1400)
        )
    }
}
