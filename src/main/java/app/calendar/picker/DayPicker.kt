/*
 * Draws the day column of a date picker. It works out the day count from the chosen month and
 * keeps a pager over those days. It restarts an effect whenever the days or the given day change,
 * and lays dividers and fading gradients on top, each tagged with its own semantics for tests.
 */
package app.calendar.picker

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.donation.calendar.Month2

// Pager of the days of the given month (31 while no month is chosen), in the first third of the
// row, built like the year pager.
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun DayPicker(day: Int?, month: Month2?, onChooseDay: (Int) -> Unit) {
    // Month2's ordinal plus one is used as the java.time month number: for ordinal 1, Month.of(2)
    // is FEBRUARY, and maxLength gives 29, the leap-year length.
    val lastDay = month?.let { java.time.Month.of(it.ordinal + 1).maxLength() } ?: 31
    val days = (1..lastDay).toList()
    // The page count is a lambda, so the pager follows days.size when the month changes, for
    // example from 31 pages to 30.
    val listState = rememberPagerState { days.size }
    // A change to either key cancels the running effect and starts it again with the new list and
    // day.
    LaunchedEffect(days, day) { DayPickerItemEffect(days, day, listState) }
    Box(modifier = Modifier.fillMaxWidth(1f / 3f)) {
        PickerDivider(Modifier.padding(bottom = 51.dp).semantics(properties = DayTopDividerSemantics))
        // 125dp of padding above and below plus one 52dp page make 302dp, so one page sits in the
        // middle of the 303dp pager and its neighbours show in the padding.
        VerticalPager(
            state = listState,
            modifier = Modifier.fillMaxWidth().height(303.dp).semantics(properties = DayVerticalPagerSemantics),
            contentPadding = PaddingValues(vertical = 125.dp),
            pageSize = PageSize.Fixed(52.dp),
        ) { page ->
            DayPagerPage(page, listState, days, onChooseDay)
        }
        PickerDivider(Modifier.padding(top = 51.dp).semantics(properties = DayBottomDividerSemantics))
        val colors = listOf(
            Color.Transparent,
            MaterialTheme.colors.background.copy(alpha = 0.8f),
            MaterialTheme.colors.background,
        )
        // The top gradient takes the colours in reverse order, so the two gradients mirror each
        // other.
        PickerGradient(Modifier.semantics(properties = DayGradientTopSemantics), colors.reversed(), Alignment.TopCenter)
        PickerGradient(Modifier.semantics(properties = DayGradientBottomSemantics), colors, Alignment.BottomCenter)
    }
}
