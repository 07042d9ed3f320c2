/*
 * Arranges day, month and year pickers side by side in one full-width row and sends each picker's
 * current selection out through its own callback. The day picker also receives the month from the
 * same CalendarParam. The helpers below are drawn inside a picker's Box: a divider beside the
 * selected row and a 125dp fade overlay.
 */
package app.calendar.picker

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.donation.calendar.CalendarParam
import app.donation.calendar.Month2
import app.ui.compose.GradientDirection
import app.ui.compose.linearGradient
import ui.theme2.ColorTokens

@Composable
fun DatePicker(
    param: CalendarParam,
    onChooseDayChanged: (Int) -> Unit,
    onChooseMonthChanged: (Month2) -> Unit,
    onChooseYearChanged: (Int) -> Unit,
) {
    Row(modifier = Modifier.fillMaxWidth()) {
        DayPicker(param.day, param.month, { onChooseDayChanged(it) })
        MonthPicker(param.month, { onChooseMonthChanged(it) })
        YearPicker(param.year, { onChooseYearChanged(it) })
    }
}

// Thin line marking the selected row of a picker.
@Composable
fun BoxScope.PickerDivider(modifier: Modifier) {
    // Centered in the Box; callers add padding to move the 1dp line off center to an edge of the
    // selected row.
    Divider(
        modifier = modifier.fillMaxWidth().align(Alignment.Center),
        color = ColorTokens.DividerColor,
        thickness = 1.dp,
    )
}

// Fade overlay covering the top or bottom part of a picker.
@Composable
fun BoxScope.PickerGradient(modifier: Modifier, colors: List<Color>, alignment: Alignment) {
    // The Spacer only draws the gradient, and its 125dp height matches the vertical content
    // padding YearPicker gives its pager.
    Spacer(
        modifier
            .fillMaxWidth()
            .linearGradient(colors, GradientDirection.CW90)
            .height(125.dp)
            .align(alignment)
    )
}
