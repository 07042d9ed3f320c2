/*
 * Builds the schedule section: a title, an optional interval list, and then a picker chosen by the
 * selected interval. It keeps no state of its own. Every value comes from ScheduleContent, and
 * every user action goes out as a UiEvent through sendIntent. scheduleTypeLabel turns an interval
 * into its localized name for the alert banner.
 */
package app.evsaza.ui6

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.evsaza.state.UiEvent
import app.dalmerio.ScheduleContent
import inputamount.AmountStatus as IntervalState
import app.dateselector.DateSelector
import app.dateselector.IntervalList
import app.dateselector.evsaZaSchedule
import app.dateselector.timeSelector
import app.schedule.ScheduleInterval
import com.alvitec.android.evsaza.R
import program.CodeProgram
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles

/**
 * Shows an alert banner whose message contains the interval's name in lowercase.
 */
@Composable
fun ScheduleTypeLabelText(scheduleType: ScheduleInterval) {
    // The context is read here because scheduleTypeLabel is a plain extension function and needs a
    // Context to look up strings.
    val context = LocalContext.current
    InfoBanner(
        text = stringResource(
            R.string.create_set_schedule_alert,
            scheduleType.scheduleTypeLabel(context).lowercase()
        )
    )
}

/**
 * codeProgram and evsaZaTarget are used only by the WEEKLY picker. evsaZaIntervals is used only
 * when the interval list is shown.
 */
@Composable
fun ScheduleSection(
    scheduleContent: ScheduleContent,
    codeProgram: CodeProgram,
    evsaZaTarget: String,
    evsaZaIntervals: List<ScheduleInterval>,
    sendIntent: (UiEvent) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = DonationSpacing.contentPadding)
            .testTag("schedule-container"),
    ) {
        Text(
            text = stringResource(R.string.create_set_schedule_title),
            modifier = Modifier.testTag("schedule-title"),
            style = TypographyStyles.bodyLarge,
        )
        Spacer(modifier = Modifier.height(DonationSpacing.contentPadding))
        // The interval list appears only when intervalState is DISPLAY. In any other state the
        // picker below still shows for the interval already in scheduleContent.
        if (scheduleContent.intervalState == IntervalState.DISPLAY) {
            IntervalList(
                selectedInterval = scheduleContent.selectedInterval,
                evsaZaIntervals = evsaZaIntervals,
                onSelectInterval = { sendIntent(UiEvent.OnIntervalSelected(it)) }
            )
            Spacer(modifier = Modifier.height(DonationSpacing.contentPadding))
        }
        // All three time pickers share this one lambda, so each of them sends the same
        // OnTimePickerClick event.
        val onTimePickerClick = {
            sendIntent(UiEvent.OnTimePickerClick)
        }
        // DAILY needs only a time, WEEKLY a day and time, and MONTHLY a date and time. CUSTOM shows
        // no picker, only the alert banner; with no interval picked yet nothing shows.
        when (scheduleContent.selectedInterval) {
            ScheduleInterval.DAILY -> {
                timeSelector(
                    modifier = Modifier.fillMaxWidth(),
                    label = stringResource(R.string.create_set_schedule_time_label_2),
                    selectedTime = scheduleContent.selectedTime,
                    onClick = onTimePickerClick
                )
            }

            ScheduleInterval.WEEKLY -> {
                evsaZaSchedule(
                    selectedDay = scheduleContent.selectedDay,
                    selectedTime = scheduleContent.selectedTime,
                    codeProgram = codeProgram,
                    evsaZaTarget = evsaZaTarget,
                    onClickDay = { sendIntent(UiEvent.OnDayPickerClick) },
                    onClickTime = onTimePickerClick
                )
            }

            ScheduleInterval.MONTHLY -> {
                DateSelector(
                    kind = scheduleContent.selectedDate,
                    selectedTime = scheduleContent.selectedTime,
                    onClickDate = { sendIntent(UiEvent.OnDatePickerClick) },
                    onClickTime = onTimePickerClick
                )
            }

            ScheduleInterval.CUSTOM -> {
                ScheduleTypeLabelText(scheduleType = scheduleContent.selectedInterval)
            }

            ScheduleInterval.UNKNOWN -> Unit
        }
    }
}

/**
 * The when covers all five intervals without an else branch. A new ScheduleInterval value will
 * therefore fail to compile until it gets a branch here.
 */
fun ScheduleInterval.scheduleTypeLabel(context: Context): String {
    return when (this) {
        ScheduleInterval.DAILY -> context.getString(R.string.create_schedule_daily)
        ScheduleInterval.WEEKLY -> context.getString(R.string.create_schedule_weekly)
        ScheduleInterval.MONTHLY -> context.getString(R.string.create_schedule_monthly)
        // CUSTOM and UNKNOWN have no label string.
        ScheduleInterval.CUSTOM, ScheduleInterval.UNKNOWN -> ""
    }
}
