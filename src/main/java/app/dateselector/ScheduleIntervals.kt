/*
 * Renders a row of schedule-interval choices as rounded, clickable text chips and highlights the
 * entry equal to the selected interval. IntervalList walks the given list in order and builds one
 * IntervalItem for each entry, handing every item the same callback. Each item picks its fill,
 * border and text colours from isSelected and passes its own interval to the callback when tapped.
 * No selection state is kept here: the caller owns selectedInterval and must pass a new value
 * after the callback fires for the highlight to move.
 */
package app.dateselector

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.evsaza.ui6.scheduleTypeLabel
import app.schedule.ScheduleInterval
import ui.theme2.ColorTokens
import ui.theme2.Card
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles

@Composable
fun IntervalItem(
    interval: ScheduleInterval,
    isSelected: Boolean,
    onSelect: (ScheduleInterval) -> Unit,
) {
    // Corner radius given in percent of the item's size.
    val shape = RoundedCornerShape(24)
    // The context is read once and serves both the visible label and the accessibility
    // description, so both come from the same scheduleTypeLabel call.
    val context = LocalContext.current
    val colorScheme = MaterialTheme.colors
    val intervalBackgroundColorToUse =
        if (isSelected) colorScheme.primary else colorScheme.background
    val intervalTextColorToUse = if (isSelected) ColorTokens.selectedContent else ColorTokens.unselectedContent
    val intervalBorderColorToUse =
        if (isSelected) ColorTokens.selectedContent else Card.outline(colorScheme)
    // Keying remember on onSelect and interval keeps the same click lambda across recompositions
    // while both stay unchanged; a new callback or interval builds a fresh one.
    val onClick = remember(onSelect, interval) { { onSelect(interval) } }
    // Modifier order matters: background and border draw the rounded outline, clip keeps the click
    // ripple inside it, and padding comes after clickable so the padded area is tappable too.
    Text(
        text = interval.scheduleTypeLabel(context),
        modifier = Modifier
            .background(intervalBackgroundColorToUse, shape)
            .border(1.dp, intervalBorderColorToUse, shape)
            .clip(shape)
            .clickable(onClick = onClick)
            .padding(horizontal = DonationSpacing.contentPadding, vertical = DonationSpacing.compactPadding)
            .semantics(mergeDescendants = false) {
                // The description repeats the shown label, so a screen reader announces exactly
                // the chip's text.
                contentDescription = interval.scheduleTypeLabel(context)
            },
        style = TypographyStyles.bodyLarge.copy(
            color = intervalTextColorToUse,
            lineHeight = 20.sp,
        ),
    )
}

@Composable
fun IntervalList(
    selectedInterval: ScheduleInterval,
    evsaZaIntervals: List<ScheduleInterval>,
    onSelectInterval: (ScheduleInterval) -> Unit,
) {
    Row(
        Modifier
            .fillMaxWidth(fraction = 1f)
            .testTag("schedule-interval-container"),
    ) {
        // Selection is plain equality with selectedInterval, so several equal entries would all be
        // highlighted and a non-matching value highlights none. A Spacer follows every chip,
        // including the last, so the row ends with trailing space.
        evsaZaIntervals.forEach { interval ->
            val isSelected = interval == selectedInterval
            IntervalItem(
                interval = interval,
                isSelected = isSelected,
                onSelect = onSelectInterval,
            )
            Spacer(Modifier.size(DonationSpacing.itemSpacing))
        }
    }
}
