/*
 * Lays out a donation calendar as a seven-column grid: a header row of weekday names, then one
 * cell for each entry in donationDayList, each drawn by DonationCalendarDay.drawDayCell. The
 * isSelected flag switches between a compact form, fixed at 96.dp tall with no divider under the
 * headers, and a full form capped at 400.dp. Grid scrolling is off, so rows beyond the available
 * height cannot be scrolled into view inside the grid. streakType and onSelect are passed
 * unchanged to every day cell.
 */
package app.donation5

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.donation.calendar.DonationDayItemViewModel
import app.donation.calendar.DonationDayType
import app.donation.calendar2.DonationCalendarDay
import ui.theme2.Card
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles

@Composable
fun DonationDayGrid(
	streakType: DonationDayType = DonationDayType.NOT_STREAK_RECOVERY,
	donationDayList: List<DonationDayItemViewModel>,
	isSelected: Boolean = false,
	onSelect: (Int) -> Unit = {},
) {
	val gridModifier = Modifier
		.fillMaxWidth(1f)
		.padding(horizontal = DonationSpacing.contentPadding)
		.let {
			if (isSelected) {
				it
					.height(96.dp)
			} else {
				// Bounded so that the grid can sit in a scrolling column (the success pages): a month's six weeks and the
				// day names fit.
				it
					.heightIn(max = 400.dp)
			}
		}

	LazyVerticalGrid(
		columns = GridCells.Fixed(7),
		modifier = gridModifier,
		userScrollEnabled = false,
	) {
		val dayOfWeekList = listOf(
			"Sen",
			"Sel",
			"Rab",
			"Kam",
			"Jum",
			"Sab",
			"Min",
		)
		// Keys must be unique across the whole grid; the weekday names are distinct from one
		// another and from date strings.
		items(
			items = dayOfWeekList,
			key = { day -> day },
		) { dayOfWeek ->
			Column {
				Text(
					text = dayOfWeek,
					modifier = Modifier
						.padding(bottom = DonationSpacing.contentPadding)
						.align(Alignment.CenterHorizontally),
					style = TypographyStyles.bodySmall.copy(
						color = MaterialTheme.colors.onSurface,
						textAlign = TextAlign.Center,
					),
				)
				// In the compact form the divider and spacer are dropped to keep the header short
				// within the fixed 96.dp.
				if (!isSelected) {
					Divider(color = Card.divider(MaterialTheme.colors))
					Spacer(Modifier.size(DonationSpacing.contentPadding))
				}
			}
		}
		// Each day is keyed by its date text, so two entries with the same localDate would give a
		// duplicate key, which lazy grids reject at runtime.
		items(
			items = donationDayList,
			key = { donationDay -> donationDay.localDate.toString() },
		) { donationDay ->
			Column {
				DonationCalendarDay.drawDayCell(
					entryFrom = streakType,
					model = donationDay,
					isSelected = isSelected,
					onDaySelectedClick = onSelect,
				)
				Spacer(Modifier.size(DonationSpacing.compactPadding))
			}
		}
	}
}
