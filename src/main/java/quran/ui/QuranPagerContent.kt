package quran.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.alvitec.android.islamic.feature.quran.main.ActivityIntentForwarder
import com.alvitec.android.islamic.feature.quran.main.QuranMainViewModel.State as QuranMainState

/** Pager page: surah list on tab 0, bookmarks on tab 1. */
@Composable
internal fun PagerScope.QuranPagerContent(
    state: QuranMainState,
    onSurahClick: ActivityIntentForwarder,
    page: Int,
) {
    Column {
        // The content follows the pager's page index. Any page other than 0 or 1 leaves the
        // column empty.
        when (page) {
            0 -> {
                // The mapper is remembered per forwarder, so SurahList gets the same click handler
                // across recompositions.
                val onItemClick = remember(onSurahClick) { SurahSelectMapper(onSurahClick) }
                SurahList(
                    surahState = state.surahState,
                    onItemClick = onItemClick,
                )
            }
            // Bookmarks get the forwarder directly, without the surah mapper.
            1 -> BookmarkList(
                bookmarkState = state.bookmarkState,
                onSurahClick = onSurahClick,
            )
            else -> Unit
        }
    }
}
