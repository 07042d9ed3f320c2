/*
 * Draws one day's prayer schedule in Jetpack Compose. ScheduleScreen switches on the schedule UI
 * state and shows the prayer list for Content, an error view whose retry sends RetryClick, or
 * FavoriteItem while loading. PrayerTimeList builds six fixed rows from imsak to isya and puts a
 * header above them with previous-day and next-day chevrons around the two dates. Below that sits
 * a bordered lazy list, where a Highlighted prayer gets the larger ReminderItem, every other
 * prayer gets a PrayerItem, and dividers separate the rows. User input leaves only through the
 * sendIntent callback as PrayerAction singletons, and resolveTimeText supplies the highlighted
 * strings, with empty text meaning none.
 */
package app.prayer.schedule

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowLeft
import androidx.compose.material.icons.rounded.KeyboardArrowRight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.alvitec.android.islamic.R
import com.alvitec.android.islamic.feature.prayer.main.PrayerAction
import com.alvitec.android.islamic.feature.prayer.main.PrayerTimeViewModel
import prayer.display.PrayItemDisplay
import prayer.display.PrayerTimeScheduleDisplay
import prayer.display2.PrayDisplay
import prayer.uistate.PrayTimeUiState
import ui.theme2.TypographyStyles

/**
 * Next-day chevron. When alarmDisabled is true, clicks are blocked and the tint changes from the
 * primary color to the outline color, so the button looks inactive.
 */
@Composable
fun RowScope.AlarmToggleButton(
    alarmDisabled: Boolean,
    onThisDayClick: () -> Unit,
) {
    IconButton(
        modifier = Modifier.weight(0.1f).semantics(properties = ScheduleChevronRightSemantics),
        enabled = !alarmDisabled,
        onClick = onThisDayClick
    ) {
        Icon(
            Icons.Rounded.KeyboardArrowRight,
            null,
            tint = if (alarmDisabled) MaterialTheme.colorScheme.outline else MaterialTheme.colorScheme.primary,
        )
    }
}

/**
 * Left-pointing twin of AlarmToggleButton with its own semantics. ScheduleContent uses it to step
 * to the previous day.
 */
@Composable
fun RowScope.AlarmToggleButtonAlt(
    alarmDisabled: Boolean,
    onThisDayClick: () -> Unit,
) {
    IconButton(
        modifier = Modifier.weight(0.1f).semantics(properties = ScheduleChevronLeftSemantics),
        enabled = !alarmDisabled,
        onClick = onThisDayClick
    ) {
        Icon(
            Icons.Rounded.KeyboardArrowLeft,
            null,
            tint = if (alarmDisabled) MaterialTheme.colorScheme.outline else MaterialTheme.colorScheme.primary,
        )
    }

}

/**
 * Draws a 16dp icon through Icon, so the whole painter is recolored with one tint, which defaults
 * to DonationTypography.iconTint.
 */
@Composable
fun PrayerIcon(
    icon: Int,
    tint: Color = DonationTypography.iconTint
) {
    Icon(
        painterResource(icon),
        null,
        modifier = Modifier.size(16.dp),
        tint = tint
    )
}

/**
 * Header row of the schedule. The enabled state of each chevron comes from the view model State,
 * and a click sends the matching day-navigation action.
 */
@Composable
fun ScheduleContent(
    state: PrayerTimeViewModel.State,
    prayer: PrayerTimeScheduleDisplay,
    sendIntent: (PrayerAction) -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = Spacing.screenPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The previous-day button comes first so it sits at the left, before the dates.
        AlarmToggleButtonAlt(
            alarmDisabled = state.isDisablePastDayButton,
            onThisDayClick = { sendIntent(PrayerAction.OnPastDayClick.INSTANCE) })
        LabelAndValue(
            prayer.masehiDate,
            prayer.hijriDate,
        )
        AlarmToggleButton(
            alarmDisabled = state.isDisableNextDayButton,
            onThisDayClick = { sendIntent(PrayerAction.OnNextDayClick.INSTANCE) })
    }
}

/**
 * 18dp prayer icon. The content description and the test tag use the same string, so UI tests can
 * find it by either one.
 */
@Composable
fun ScheduleIcon(
    icon: Int,
    iconStyle: DisplayStyle,
) {
    Image(
        painterResource(id = icon),
        null,
        modifier = Modifier.size(18.dp).semantics {
            contentDescription = "schedule-prayer-icon"
            testTag = "schedule-prayer-icon"
        },
        colorFilter = when (iconStyle) {
            // With no filter, the drawable keeps its own colors.
            DisplayStyle.FULL_COLOR -> null
            // Saturation 0 renders the icon in grayscale
            DisplayStyle.TINTED -> ColorFilter.colorMatrix(ColorMatrix().apply {
                setToSaturation(0f)
            })
        },
    )
}

/**
 * Prayer name from a string resource. Its color is chosen by DisplayStyle in the same way as
 * TimeText, so the name and time in one row always match.
 */
@Composable
fun ScheduleLabel(
    label: Int,
    style: TextStyle,
    iconStyle: DisplayStyle,
) {
    Text(
        text = stringResource(label),
        modifier = Modifier.semantics {
            contentDescription = "schedule-prayer-name-text"
            testTag = "schedule-prayer-name-text"
        },
        color = when (iconStyle) {
            DisplayStyle.FULL_COLOR -> DonationTypography.prayerText
            DisplayStyle.TINTED -> Color.Black
        },
        style = style
    )
}

/**
 * Countdown pill shown next to the highlighted prayer.
 */
@Composable
fun CountDownText(
    text: String,
) {
    // resolveTimeText returns "" for any state that is not Highlighted. In that case nothing is
    // composed here, not even the background capsule.
    if (text.isNotEmpty()) {
        Text(
            modifier = Modifier
                .background(DonationTypography.countDownBackground, RoundedCornerShape(100))
                .padding(horizontal = 6.dp)
                .semantics {
                    contentDescription = "schedule-prayer-time-count-down-text"
                    testTag = "schedule-prayer-time-count-down-text"
                },
            text = text,
            textAlign = TextAlign.Start,
            style = TypographyStyles.labelSmall.copy(color = DonationTypography.highlightText),
        )
    }
}

/**
 * Heading drawn above the highlighted row in the highlight color.
 */
@Composable
fun NextLabelText(
    text: String,
) {
    Text(
        modifier = Modifier
            .semantics {
                contentDescription = "schedule-prayer-next-label-text"
                testTag = "schedule-prayer-next-label-text"
            },
        text = text,
        style = TypographyStyles.labelLarge.copy(color = DonationTypography.highlightText)
    )
}

@Composable
fun ScheduleScreen(
    state: PrayerTimeViewModel.State,
    sendIntent: (PrayerAction) -> Unit,
) {
    Surface(color = MaterialTheme.colorScheme.background) {
        Column(horizontalAlignment = Alignment.Start) {
            // Content hands its display object to PrayerTimeList, and Error and Loading each take
            // the whole column.
            when (val prayTimeState = state.prayTimeScheduleState) {
                is PrayTimeUiState.Content -> {
                    PrayerTimeList(state, prayTimeState.prayTimeDisplay, sendIntent)
                }
                PrayTimeUiState.Error -> ErrorState(onRetryClick = { sendIntent(PrayerAction.RetryClick.INSTANCE) })
                PrayTimeUiState.Loading -> FavoriteItem()
            }
        }
    }
}

/**
 * Prayer time string, aligned to the end. The weighted Spacer placed before it in each row pushes
 * it to the right edge.
 */
@Composable
fun TimeText(
    time: String,
    style: TextStyle,
    iconStyle: DisplayStyle,
) {
    Text(
        modifier = Modifier.semantics {
            contentDescription = "schedule-prayer-time-text"
            testTag = "schedule-prayer-time-text"
        },
        text = time,
        color = when (iconStyle) {
            DisplayStyle.FULL_COLOR -> DonationTypography.prayerText
            DisplayStyle.TINTED -> Color.Black
        },
        textAlign = TextAlign.End,
        style = style,
    )
}

@Composable
fun RowScope.LabelAndValue(
    label: String,
    value: String,
) {
    // Weight 1f sits against the two chevrons' 0.1f each, so the row's width splits 0.1 : 1 : 0.1.
    // The dates get 1/1.2, about 83%, and each button gets about 8%.
    Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            modifier = Modifier.semantics(properties = ScheduleMasehiTextSemantics),
            text = label,
            style = TypographyStyles.bodyLarge
        )
        Text(
            modifier = Modifier.semantics(properties = ScheduleHijriTextSemantics),
            text = value,
            style = TypographyStyles.bodySmall
        )
    }
}

@Composable
fun PrayerItem(item: PrayItemDisplay, iconStyle: DisplayStyle) {
    // A prayer with no pray data composes nothing here. PrayerTimeList still adds a divider after
    // its slot.
    item.pray?.let { prayDisplay ->
        Row(
            modifier = Modifier.fillMaxWidth().height(48.dp).padding(Spacing.itemPadding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Icon, gap, name, flexible space, time: the same order ReminderItem uses for its
            // inner row.
            ScheduleIcon(item.icon, iconStyle)
            Spacer(Modifier.size(Spacing.iconGap))
            ScheduleLabel(item.label, TypographyStyles.titleSmall, iconStyle)
            // Takes all the width left over, so the time lands at the far right.
            Spacer(Modifier.weight(1f))
            TimeText(prayDisplay.time, TypographyStyles.titleSmall, iconStyle)
        }
    }
}

/**
 * Highlighted prayer card. It is 78dp tall instead of PrayerItem's 48dp because it stacks a
 * heading above the icon, name and time row.
 */
@Composable
fun ReminderItem(item: PrayItemDisplay) {
    // Always full color, so the highlighted prayer is never grayed.
    val iconStyle = DisplayStyle.FULL_COLOR
    // One style is shared by the name and the time, recolored to the highlight text color.
    val prayerFormatStyle = TypographyStyles.bodyLarge.copy(color = DonationTypography.highlightText)
    item.pray?.let { prayDisplay ->
        Column(
            modifier = Modifier.fillMaxWidth().height(78.dp).background(
                color = DonationTypography.highlightBackground,
                shape = RoundedCornerShape(8)
            ).padding(Spacing.itemPadding),
            horizontalAlignment = Alignment.Start
        ) {
            // The REMINDER kind picks the heading text out of the Highlighted state.
            val text = resolveTimeText(prayDisplay.state, PrayLabelKind.REMINDER)
            NextLabelText(text)
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                ScheduleIcon(item.icon, iconStyle)
                Spacer(Modifier.size(Spacing.iconGap))
                ScheduleLabel(item.label, prayerFormatStyle, iconStyle)
                // Fixed gap so the countdown pill sits right after the prayer name rather than at
                // the right edge.
                Spacer(Modifier.size(Spacing.countDownGap))
                // The RELATIVE_TIME kind gives the countdown text. It is empty for any
                // non-Highlighted state.
                val relativeTime = resolveTimeText(prayDisplay.state, PrayLabelKind.RELATIVE_TIME)
                CountDownText(relativeTime)
                Spacer(Modifier.weight(1f))
                TimeText(prayDisplay.time, prayerFormatStyle, iconStyle)
            }
        }
    }
}

/**
 * Picks one of the three strings held by a Highlighted state according to kind. Any other state
 * returns "" whatever the kind. For example, a non-Highlighted state with RELATIVE_TIME gives "",
 * so CountDownText renders nothing.
 */
fun resolveTimeText(state: PrayDisplay.PrayState, kind: PrayLabelKind): String {
    return when (state) {
        is PrayDisplay.PrayState.ActiveState.Highlighted -> {
            when (kind) {
                PrayLabelKind.REMINDER -> state.reminderLabel
                PrayLabelKind.RELATIVE_TIME -> state.relativeTime
                PrayLabelKind.MESSAGE -> state.messageLabel
            }
        }
        else -> ""
    }
}

@Composable
fun PrayerTimeList(
    state: PrayerTimeViewModel.State,
    prayerTime: PrayerTimeScheduleDisplay,
    sendIntent: (PrayerAction) -> Unit,
) {
    // The list order is the on-screen order and also decides where the dividers go. Each entry
    // pairs a drawable and a label resource with the matching field of the schedule display.
    val items = listOf(
        PrayItemDisplay(
            icon = R.drawable.ic_prayer_imsak,
            label = R.string.prayer_time_imsak_label,
            pray = prayerTime.imsak,
        ),
        PrayItemDisplay(
            icon = R.drawable.ic_prayer_subuh,
            label = R.string.prayer_time_subuh_label,
            pray = prayerTime.subuh,
        ),
        PrayItemDisplay(
            icon = R.drawable.ic_prayer_dzuhur,
            label = R.string.prayer_time_dzuhur_label,
            pray = prayerTime.dzuhur,
        ),
        PrayItemDisplay(
            icon = R.drawable.ic_prayer_ashar,
            label = R.string.prayer_time_ashar_label,
            pray = prayerTime.ashar,
        ),
        PrayItemDisplay(
            icon = R.drawable.ic_prayer_maghrib,
            label = R.string.prayer_time_maghrib_label,
            pray = prayerTime.maghrib,
        ),
        PrayItemDisplay(
            icon = R.drawable.ic_prayer_isya,
            label = R.string.prayer_time_isya_label,
            pray = prayerTime.isya,
        )
    )

    Column(
        modifier = Modifier.padding(horizontal = Spacing.screenPadding),
        horizontalAlignment = Alignment.Start,
    ) {
        // The date header scrolls with the column, not with the lazy list, so it stays above the
        // bordered box.
        ScheduleContent(state, prayerTime, sendIntent)
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .border(1.dp, DonationTypography.scheduleBorder, RoundedCornerShape(8))
        ) {
            // Each prayer becomes a separate lazy item. The prayer's state alone decides between
            // the card and the plain row.
            items.forEachIndexed { index, item ->
                when (item.pray?.state) {
                    is PrayDisplay.PrayState.ActiveState.Highlighted -> {
                        item {
                            ReminderItem(
                                item = item,
                            )
                        }
                    }
                    else -> {
                        item {
                            // Non-highlighted rows are passed FULL_COLOR here, so
                            // DisplayStyle.TINTED is not chosen on this path.
                            PrayerItem(
                                item = item,
                                iconStyle = DisplayStyle.FULL_COLOR,
                            )
                        }
                    }
                }
                // Dividers go only between rows. With six entries, indices 0 to 4 each get one,
                // five dividers in total, and index 5, the last, gets none.
                if (index < items.lastIndex) {
                    item {
                        HorizontalDivider(color = Neutral10)
                    }
                }
            }
        }
    }
}
