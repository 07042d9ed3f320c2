/*
 * Draws one day cell of a donation calendar in Compose. The outer box takes its background colour
 * and corner rounding from the day's streak view type. The inner 40 dp box may be clickable and
 * bordered, and holds a status icon from drawDonationIcon with the day-of-month number over it.
 * drawDayCell reads the streak type, donation status, month membership, today flag and selection
 * flag from the model. drawDonationIcon is a BoxScope extension, so it can only be called inside a
 * Box, as drawDayCell does. A tap reports only the day of month to onDaySelectedClick.
 */
package app.donation.calendar2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.alvitec.android.calendar.R
import app.donation.calendar.DonationDayItemViewModel
import app.donation.calendar.DonationDayType
import app.donation.calendar.StreakViewType
import app.donation.model.DonationDayStatus
import app.ui.compose.dashedBorder
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag
import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles

object DonationCalendarDay {

    @Composable
    fun drawDayCell(
        entryFrom: DonationDayType,
        model: DonationDayItemViewModel,
        isSelected: Boolean,
        onDaySelectedClick: (Int) -> Unit
    ) {
        val streakViewType = model.streakViewType

        // Only a selected cell at the start or end of a streak gets an inset, on the side facing
        // away from the rest of the streak. Because this padding comes before background in the
        // modifier chain, the coloured band is drawn inside the inset.
        val startPadding =
            if (isSelected && streakViewType == StreakViewType.STREAK_START) DonationSpacing.small else 0.dp
        val endPadding =
            if (isSelected && streakViewType == StreakViewType.STREAK_END) DonationSpacing.small else 0.dp

        val bgModifier = Modifier
            .fillMaxWidth()
            .padding(start = startPadding, end = endPadding)

        // This when is used as a value and has no else, so a new StreakViewType value will not
        // compile until it gets a branch here.
        val bgColor = when (streakViewType) {
            StreakViewType.NON_STREAK, StreakViewType.SELECTED, StreakViewType.STREAK_SINGLE,
            StreakViewType.NOT_RECOVERED -> MaterialTheme.colorScheme.surface
            StreakViewType.RECOVERED, StreakViewType.STREAK_START, StreakViewType.STREAK_END,
            StreakViewType.STREAK_CENTER -> ColorTokens.streakBackground
        }

        // Only START and END round their outer corners, by 4 dp. A run of START, CENTER cells and
        // END therefore reads as one strip that is rounded only at its two ends. Every other type
        // is square.
        val shape: Shape = when (streakViewType) {
            StreakViewType.STREAK_START -> RoundedCornerShape(
                topStart = 4.dp,
                bottomStart = 4.dp,
                topEnd = 0.dp,
                bottomEnd = 0.dp
            )
            StreakViewType.STREAK_END -> RoundedCornerShape(
                topStart = 0.dp,
                bottomStart = 0.dp,
                topEnd = 4.dp,
                bottomEnd = 4.dp
            )
            else -> RoundedCornerShape(0.dp)
        }

        val state = model.donateStatusType

        // isTorteVex is true only when the calendar is shown from the streak-recovery entry.
        val isTorteVex = entryFrom == DonationDayType.STREAK_RECOVERY

        // Modifiers are appended in the order below, so clickable wraps first and the borders are
        // added over it. The 40 dp size frames both the icon and the day number.
        var iconModifier = Modifier.size(40.dp)

        // Only an unrecovered day of the shown month can be tapped, and only in recovery entry.
        // The callback gets just the day of month, so a tap on the 17th calls
        // onDaySelectedClick(17).
        if (state == DonationDayStatus.NOT_RECOVERED && isTorteVex && model.isInSelectedMonth) {
            iconModifier = iconModifier.clickable(onClick = { onDaySelectedClick(model.localDate.dayOfMonth) })
        }

        // The dashed outline marks today only outside recovery entry. In recovery entry today gets
        // no special outline.
        if (entryFrom == DonationDayType.NOT_STREAK_RECOVERY && model.isToday) {
            iconModifier = iconModifier.dashedBorder(ColorTokens.todayBorder, 2, 4)
        }

        // Unlike the click above, this border ignores isInSelectedMonth, so unrecovered days of
        // adjacent months are outlined too in recovery entry. The border colour switches on
        // isDaySelected.
        if (state == DonationDayStatus.NOT_RECOVERED && isTorteVex) {
            iconModifier = iconModifier.border(
                width = 1.dp,
                color = if (model.isDaySelected) ColorTokens.selectedBorder else ColorTokens.unselectedBorder,
                shape = RoundedCornerShape(4.dp)
            )
        }


        Box(
            modifier = bgModifier.background(bgColor, shape),
            contentAlignment = Alignment.Center
        ) {

            Box(modifier = iconModifier, contentAlignment = Alignment.Center) {
                drawDonationIcon(
                    entryFrom = entryFrom,
                    donateStatusType = state,
                    isInSelectedMonth = model.isInSelectedMonth,
                    isDaySelected = model.isDaySelected
                )
                // Text comes after the icon in the same centred Box, so the day number is drawn on
                // top of the icon.
                Text(
                    modifier = Modifier.Companion
                        .align(Alignment.Center)
                        .semantics(mergeDescendants = false) {
                            // The test tag carries the day number so each cell's tag is distinct,
                            // while the content description is the same fixed string for every
                            // day.
                            testTag = "donation-calendar-text-day-of-month-${model.localDate.dayOfMonth}"
                            contentDescription = "donation-calendar-text-day-of-month"
                        },
                    text = model.localDate.dayOfMonth.toString(),
                    style = TypographyStyles.labelLarge.copy(
                        color = when {
                            // Any streak type other than NON_STREAK uses onSurface, even for days
                            // outside the month. A non-streak day outside the month uses its own
                            // token. A non-streak day inside the month leaves the colour
                            // unspecified, so Text falls back to its default content colour.
                            streakViewType != StreakViewType.NON_STREAK -> {
                                MaterialTheme.colorScheme.onSurface
                            }
                            !model.isInSelectedMonth-> ColorTokens.outsideMonthText
                            else -> Color.Unspecified
                        }
                    )
                )
            }
        }
    }

    /**
     * Picks the icon from the donation status. DONATED and RECOVERED always get an icon with their
     * own test tag. NOT_RECOVERED gets one only in recovery entry on the selected day. NOT_DONATED
     * draws nothing. The icon always sits at the centre of the enclosing box.
     */
    @Composable
    fun BoxScope.drawDonationIcon(
        entryFrom: DonationDayType,
        donateStatusType: DonationDayStatus,
        isInSelectedMonth: Boolean,
        isDaySelected: Boolean
    ) {
        // Days outside the selected month are drawn at half opacity.
        val alpha = if (isInSelectedMonth) 1f else 0.5f

        // The icon is 38 dp with small padding, inside the 40 dp box from drawDayCell.
        var iconModifier = Modifier
            .align(Alignment.Center)
            .size(38.dp)
            .padding(DonationSpacing.small)
            .alpha(alpha)

        when (donateStatusType) {
            DonationDayStatus.DONATED -> {
                iconModifier = iconModifier.semantics(mergeDescendants = false) {
                    testTag = "donation-calendar-icon-streak-donated"
                    contentDescription = "donation-calendar-icon-streak-donated"
                }
                // Color.Unspecified as tint draws the drawable in its own colours. The description
                // comes from the semantics on the modifier, not from the Icon's
                // contentDescription.
                Icon(
                    painterResource(id = R.drawable.ic_love_streak),
                    contentDescription = null,
                    modifier = iconModifier,
                    tint = Color.Unspecified
                )
            }
            DonationDayStatus.NOT_RECOVERED -> {
                // Outside this case an unrecovered day shows only its border and number. This icon
                // takes its semantics from DonationCalendarSemantics rather than an inline tag.
                if (entryFrom == DonationDayType.STREAK_RECOVERY && isDaySelected) {
                    Icon(
                        painterResource(id = R.drawable.ic_love_break),
                        contentDescription = null,
                        modifier = iconModifier.semantics(mergeDescendants = false, properties = DonationCalendarSemantics),
                        tint = Color.Unspecified
                    )
                }
            }
            DonationDayStatus.RECOVERED -> {
                iconModifier = iconModifier.semantics(mergeDescendants = false) {
                    testTag = "donation-calendar-icon-streak-recovered"
                    contentDescription = "donation-calendar-icon-streak-recovered"
                }
                Icon(
                    painterResource(id = R.drawable.ic_love_bandage),
                    contentDescription = null,
                    modifier = iconModifier,
                    tint = Color.Unspecified
                )
            }
            // Not-donated days show the day number with no icon.
            DonationDayStatus.NOT_DONATED -> {}
        }
    }
}
