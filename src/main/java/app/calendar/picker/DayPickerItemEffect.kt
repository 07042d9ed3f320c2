package app.calendar.picker

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState

// Scrolls the pager to the given day when it is not the first one.
@OptIn(ExperimentalFoundationApi::class)
suspend fun DayPickerItemEffect(days: List<Int>, day: Int?, listState: PagerState) {
    val targetIndex = days.indexOf(day)
    // indexOf returns -1 for a null or absent day, so nothing scrolls.
    if (targetIndex > 0) {
        listState.scrollToPage(targetIndex)
    }
}
