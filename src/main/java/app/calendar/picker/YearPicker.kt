/*
 * Shows a vertical pager of the 86 years that end at the current year, highlights the selected
 * year and reports it through a callback. A weighted Box stacks the pager with two dividers that
 * frame the center row and two fade overlays that cover the padding above and below it.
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
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ui.theme2.TypographyStyles
import java.time.LocalDate

// Pager of the last 86 years, ending with the current one.
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun RowScope.YearPicker(year: Int?, onChooseYearChanged: (Int) -> Unit) {
    val currentYear = LocalDate.now().year
    // The range is inclusive: currentYear - 85 is at index 0 and currentYear is at index 85, which
    // gives 86 entries.
    val years = (currentYear - 85..currentYear).toList()
    // A null year or one outside the range makes indexOf return -1, so the pager starts on the
    // last page, the current year. initialPage is used only when the state is first remembered.
    val listState = rememberPagerState(initialPage = years.indexOf(year).takeIf { it >= 0 } ?: years.lastIndex) { years.size }
    Box(modifier = Modifier.weight(1f)) {
        PickerDivider(Modifier.padding(bottom = 51.dp).semantics(properties = YearTopDividerSemantics))
        // 303dp minus 125dp of padding on each side leaves 53dp in the middle, room for one fixed
        // 52dp page, so the current page always sits in that center band.
        VerticalPager(
            state = listState,
            modifier = Modifier.fillMaxWidth().height(303.dp).semantics(properties = YearVerticalPagerSemantics),
            contentPadding = PaddingValues(vertical = 125.dp),
            pageSize = PageSize.Fixed(52.dp),
        ) { page ->
            val isSelected = page == listState.currentPage
            Text(
                text = years[page].toString(),
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                textAlign = TextAlign.Center,
                style = if (isSelected) TypographyStyles.PickerSelected else TypographyStyles.PickerUnselected,
            )
            // This runs during composition, so the same year can be reported many times, once on
            // each recomposition of the current page.
            if (isSelected) {
                onChooseYearChanged(years[page])
            }
        }
        PickerDivider(Modifier.padding(top = 51.dp).semantics(properties = YearBottomDividerSemantics))
        // The overlay is opaque at the background color on one end and clear on the other.
        val topColors = listOf(
            Color.Transparent,
            MaterialTheme.colors.background.copy(alpha = 0.8f),
            MaterialTheme.colors.background,
        )
        // The colors are reversed so that the top overlay's order mirrors the bottom overlay's
        // around the selected row.
        PickerGradient(
            Modifier.semantics(properties = YearGradientTopSemantics),
            topColors.reversed(),
            Alignment.TopCenter,
        )
        val bottomColors = listOf(
            Color.Transparent,
            MaterialTheme.colors.background.copy(alpha = 0.8f),
            MaterialTheme.colors.background,
        )
        PickerGradient(
            Modifier.semantics(properties = YearGradientBottomSemantics),
            bottomColors,
            Alignment.BottomCenter,
        )
    }
}
