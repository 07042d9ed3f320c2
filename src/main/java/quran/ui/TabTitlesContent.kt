package quran.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.TabPosition
import androidx.compose.runtime.Composable

/** Tab row indicator content, sized by the number of tab titles. */
internal class TabTitlesContent(
    val tabState: PagerState,
    val titles: List<String>,
) {
    /**
     * Only the number of titles reaches BookmarkTab. The title strings themselves are never
     * passed.
     */
    @Composable
    operator fun invoke(tabPositions: List<TabPosition>) = BookmarkTab(tabState, tabPositions, titles.size)
}
