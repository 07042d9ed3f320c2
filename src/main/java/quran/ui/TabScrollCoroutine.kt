/*
 * Holds the pager and the selected-tab state, and animates the pager to the selected page when
 * invoked.
 */
package quran.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.IntState
import kotlinx.coroutines.CoroutineScope

/** Scrolls the pager to the currently selected tab. */
internal class TabScrollCoroutine(
    val pagerState: PagerState,
    val selectedTab: IntState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The tab is read at invocation, not construction, so each run uses the current selection.
        val page = selectedTab.intValue
        pagerState.animateScrollToPage(page)
    }
}
