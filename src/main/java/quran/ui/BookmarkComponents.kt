/*
 * Renders the two-tab pager of the Quran main page and the content of each tab. The selected tab
 * index and the pager's current page are two separate states, kept in step by two LaunchedEffects.
 * SurahList and BookmarkList turn the view model's surah and bookmark states into rows, and their
 * clicks reach onEvent through one ActivityIntentForwarder.
 */
package quran.ui

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.display.SurahCardDisplay
import app.quran.surah.ShimmerPlaceholder
import app.state.BookmarkState
import app.state.SurahState
import app.ui.compose.LockerEmptyState
import com.alvitec.android.islamic.R
import com.alvitec.android.islamic.feature.quran.main.ActivityIntentForwarder
import com.alvitec.android.islamic.feature.quran.main.QuranMainEvent
import com.alvitec.android.islamic.feature.quran.main.QuranMainViewModel
import com.alvitec.android.islamic.feature.quran.main.SurahCardItem
import com.alvitec.kbpl.R as KbplR
import components.ErrorStateWithTitle
import feature.quran.bookmark.BookmarkRow
import kotlin.jvm.internal.Ref

/**
 * The surah and bookmark tabs of the Quran main page: a tab row over a pager, kept on the same
 * page both ways (a tab click scrolls the pager, a swipe selects the tab).
 */
@Composable
fun BookmarkScreen(state: QuranMainViewModel.State, onEvent: (QuranMainEvent) -> Unit) {
    // The labels are resolved again on each recomposition, so a change of language renames the
    // tabs and their test tags.
    val tabs = listOf(
        stringResource(R.string.quran_bookmark_surah_tab_title),
        stringResource(R.string.quran_bookmark_ayah_tab_title),
    )
    // The selection starts at 0, the surah tab. remember keeps it across recompositions but not
    // across a configuration change.
    val selectedTab = remember { mutableIntStateOf(0) }
    // pageCount reads tabs.size, so adding a label to tabs also adds a page.
    val pagerState = rememberPagerState(pageCount = { tabs.size })
    // The key is onEvent: a new lambda builds a new forwarder, and otherwise the same one is
    // reused.
    val forwarder = remember(onEvent) { ActivityIntentForwarder(onEvent) }
    // This effect restarts each time the selected index changes and hands TabScrollCoroutine its
    // own coroutine scope together with the pager and the selection.
    LaunchedEffect(selectedTab.intValue) { TabScrollCoroutine(pagerState, selectedTab)(this) }
    // This is the other direction: the pager's current page is written back into the selection.
    // After a tab click has scrolled the pager, this writes the same index again, which leaves the
    // first effect's key unchanged, so the two effects do not keep restarting each other.
    LaunchedEffect(pagerState.currentPage) { selectedTab.intValue = pagerState.currentPage }
    TabRow(
        selectedTabIndex = selectedTab.intValue,
        indicator = { tabPositions -> TabTitlesContent(pagerState, tabs)(tabPositions) },
    ) {
        // Each test tag contains the localized label, for example "quran-tab-" followed by the
        // surah tab title, so tests must match the device language.
        tabs.forEachIndexed { index, label ->
            Tab(
                selected = index == selectedTab.intValue,
                onClick = { selectedTab.intValue = index },
                modifier = Modifier.testTag("quran-tab-$label"),
            ) {
                Text(text = label)
            }
        }
    }
    // The pager is given no page count of its own; it uses the count from pagerState.
    HorizontalPager(state = pagerState) {
        // Each page receives the whole state along with its own index.
        QuranPagerContent(state = state, onSurahClick = forwarder, page = it)
    }
}

/** The tab row's indicator under the pager's current page (of [count] tabs). */
@Composable
fun BookmarkTab(pagerState: PagerState, tabPositions: List<TabPosition>, count: Int) {
    // coerceIn keeps the index within tabPositions. count must be at least 1, because coerceIn(0,
    // -1) throws on the empty range.
    val page = pagerState.currentPage.coerceIn(0, count - 1)
    // tabIndicatorOffset moves the indicator to the chosen tab's position and width.
    TabRowDefaults.SecondaryIndicator(Modifier.tabIndicatorOffset(tabPositions[page]))
}

/** The surah tab: a loader, the surah rows, or the error state. */
@Composable
internal fun SurahList(surahState: SurahState, onItemClick: (SurahCardDisplay) -> Unit) {
    when (surahState) {
        SurahState.Loading -> ShimmerPlaceholder()
        is SurahState.Content -> {
            // Numbering starts at 1, and the post-increment hands the current value before raising
            // it, so the first card gets 1 and the second gets 2.
            val index = Ref.IntRef().apply { element = 1 }
            surahState.surahList.forEach { surah -> SurahCardItem(surah, index.element++) { onItemClick(surah) } }
        }
        SurahState.Error -> ErrorStateWithTitle(icon = KbplR.drawable.empty_state_error) { }
    }
}

/** The bookmark tab: the bookmarked ayahs, or the empty state. */
@Composable
internal fun BookmarkList(bookmarkState: BookmarkState, onSurahClick: ActivityIntentForwarder) {
    // Bookmark rows receive zero-based indexes, unlike the one-based numbers on the surah cards.
    when (bookmarkState) {
        is BookmarkState.Content -> bookmarkState.bookmarkList.forEachIndexed { index, item ->
            BookmarkRow(index = index, item = item, sendIntent = onSurahClick)
        }
        // Only Content and Empty are handled here, so the bookmark tab has no loading view.
        BookmarkState.Empty -> LockerEmptyState(
            image = R.drawable.empty_bookmark,
            title = stringResource(R.string.quran_bookmark_empty_title),
            description = stringResource(R.string.quran_bookmark_empty_desc),
        )
    }
}
