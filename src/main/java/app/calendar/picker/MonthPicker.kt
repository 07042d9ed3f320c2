/*
 * Draws the month column of a date picker as a vertical pager over Month2's constants. The current
 * page is styled as selected and reported through the callback. Dividers and gradients are laid on
 * top with the same geometry as the day column.
 */
package app.calendar.picker

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.donation.calendar.Month2
import ui.theme2.TypographyStyles

// Pager of the twelve months by name, started at the given month (January while none is chosen).
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun RowScope.MonthPicker(month: Month2?, onChooseMonthChanged: (Month2) -> Unit) {
    val months = Month2.entries
    // initialPage applies only when the state is first created, so a later change of month doesn't
    // move the pager.
    val listState = rememberPagerState(initialPage = month?.ordinal ?: 0) { months.size }
    // As a RowScope extension, it takes a weighted share of the row's leftover width.
    Box(modifier = Modifier.weight(1f)) {
        PickerDivider(Modifier.padding(bottom = 51.dp))
        VerticalPager(
            state = listState,
            modifier = Modifier.fillMaxWidth().height(303.dp),
            contentPadding = PaddingValues(vertical = 125.dp),
            pageSize = PageSize.Fixed(52.dp),
        ) { page ->
            val isSelected = page == listState.currentPage
            Text(
                text = months[page].displayName,
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                textAlign = TextAlign.Center,
                style = if (isSelected) TypographyStyles.PickerSelected else TypographyStyles.PickerUnselected,
            )
            // The callback runs while the current page composes, not on a change event. It
            // therefore also fires for the initial page and can repeat the same month on each
            // recomposition. currentPage is the page nearest the snap position.
            if (isSelected) {
                onChooseMonthChanged(months[page])
            }
        }
        PickerDivider(Modifier.padding(top = 51.dp))
        val colors = listOf(
            Color.Transparent,
            MaterialTheme.colors.background.copy(alpha = 0.8f),
            MaterialTheme.colors.background,
        )
        // These carry no semantics, unlike the day column, so tests can't find them by tag.
        PickerGradient(Modifier, colors.reversed(), Alignment.TopCenter)
        PickerGradient(Modifier, colors, Alignment.BottomCenter)
    }
}
