/*
 * Shows one page of a day pager as centered text, uses the selected style for the pager's current
 * page, and reports that page's day upward. days must hold an entry at index page.
 */
package app.calendar.picker

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import ui.theme2.TypographyStyles

// One page of the day pager; reports the day while it is the current page.
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PagerScope.DayPagerPage(page: Int, pagerState: PagerState, days: List<Int>, onChooseDay: (Int) -> Unit) {
    // This is checked on each composition, so the highlight moves whenever the pager's current
    // page changes.
    val isSelected = page == pagerState.currentPage
    Text(
        text = days[page].toString(),
        modifier = Modifier.fillMaxWidth().wrapContentHeight().semantics(properties = DayTextSemantics),
        textAlign = TextAlign.Center,
        style = if (isSelected) TypographyStyles.PickerSelected else TypographyStyles.PickerUnselected,
    )
    // This runs during composition, so the callback fires again on every recomposition of the
    // current page and not only once per change. Receivers can see repeated calls with the same
    // day.
    if (isSelected) {
        onChooseDay(days[page])
    }
}
