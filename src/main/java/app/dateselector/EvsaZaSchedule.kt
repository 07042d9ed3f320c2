/*
 * Lays out a full-width row holding a day field and a time field, each a bordered 55dp box showing
 * a label, the current value and a down chevron. evsaZaSchedule hands each field one of two click
 * callbacks and displays the values it is given without changing them, so the caller must update
 * them after a click. daySelector turns its own tap handling and chevron off when either the
 * program or the target marks SEDEKAH_JUMAT. timeSelector is always tappable and accepts a
 * different label.
 */
package app.dateselector

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.alvitec.android.evsaza.R
import com.alvitec.commonmodel.KtbsTime
import com.alvitec.kbpl.R as KbplR
import program.CodeProgram as SubsType
import app.network.result.RunDay as DayOfWeek
import app.format.DayNames
import theme.AppColors
import theme.Dimens
import theme.TextStyles
import theme.borderColor
import app.ui.compose.testTag as withTestTag

/**
 * Test tags, also used as content descriptions on the two containers, so UI tests can find each
 * field and its parts.
 */
private const val DaySelectorContainerTag = "day-selector-container"
private const val DaySelectorTitleTag = "day-selector-title"
private const val DaySelectorChevronTag = "day-selector-chevron-down"
private const val TimeSelectorContainerTag = "time-selector-container"
private const val TimeSelectorTitleTag = "time-selector-title"
private const val TimeSelectedTag = "time-selected"
private const val TimeSelectorChevronTag = "time-selector-chevron-down"

/**
 * The day and time fields share one row. Only the day field may be locked, depending on
 * codeProgram and evsaZaTarget.
 */
@Composable
fun evsaZaSchedule(
    selectedDay: DayOfWeek,
    selectedTime: KtbsTime,
    codeProgram: SubsType,
    evsaZaTarget: String,
    onClickDay: () -> Unit,
    onClickTime: () -> Unit
) {
    // Both children take weight 1f, so the width left after the spacer is split evenly between the
    // two fields.
    Row(
        modifier = Modifier.fillMaxWidth()
    ) {
        daySelector(
            modifier = Modifier
                .weight(1f),
            day = selectedDay,
            codeProgram = codeProgram,
            evsaZaTarget = evsaZaTarget,
            onClick = onClickDay,
        )

        // The fixed gap comes out of the row width before the weighted fields are measured.
        Spacer(
            modifier = Modifier.width(Dimens.spacing)
        )

        timeSelector(
            modifier = Modifier
                .weight(1f),
            selectedTime = selectedTime,
            onClick = onClickTime
        )
    }
}

/**
 * The field box shows the day label, the day name and a chevron. It is clickable only when both
 * lock checks pass.
 */
@Composable
fun daySelector(
    modifier: Modifier,
    day: DayOfWeek,
    codeProgram: SubsType,
    evsaZaTarget: String,
    onClick: () -> Unit,
) {
    // The Int overload is a percentage of the shorter side, so on the 55dp-high box each corner
    // radius is about 2.2dp.
    val shape = RoundedCornerShape(4)
    ConstraintLayout(
        modifier = modifier
            .height(55.dp)
            .border(
                width = 1.dp,
                color = MaterialTheme.colors.borderColor,
                shape = shape
            )
            .clip(shape)
            .let {
                // The day can only be changed outside the SEDEKAH_JUMAT program
                if (codeProgram != SubsType.SEDEKAH_JUMAT && evsaZaTarget != "SEDEKAH_JUMAT") {
                    // Clip comes before clickable, so the press ripple stays inside the rounded
                    // shape. Padding comes after it, so the padded area also counts as the touch
                    // target.
                    it.clickable {
                        onClick.invoke()
                    }
                } else {
                    // A locked field keeps the modifier chain unchanged, so it gets no click
                    // handler or ripple at all, not just a no-op click.
                    it
                }
            }
            .padding(horizontal = Dimens.paddingHorizontal, vertical = Dimens.paddingVertical)
            .withTestTag(DaySelectorContainerTag)
            .semantics {
                // The test tag is reused as the description, so screen readers announce this tag
                // text.
                contentDescription = DaySelectorContainerTag
            }
    ) {
        // The day name sits 2dp under the label at the left edge, and the chevron is vertically
        // centred on the day name at the right edge.
        val (title, selected, chevron) = createRefs()
        Text(
            modifier = Modifier
                .withTestTag(DaySelectorTitleTag)
                .constrainAs(title) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                },
            text = stringResource(R.string.create_set_schedule_day_label),
            style = TextStyles.label.copy(color = AppColors.label)
        )
        // The name comes from DayNames by the enum's ordinal, so reordering the RunDay constants
        // changes which name is shown.
        Text(
            modifier = Modifier
                .constrainAs(selected) {
                    start.linkTo(parent.start)
                    top.linkTo(title.bottom, margin = 2.dp)
                }
                .withTestTag("day-selected"),
            text = DayNames.dayName(day.ordinal),
            style = TextStyles.value
        )
        // This repeats the clickable condition, so the chevron appears only when taps work. Both
        // copies must be changed together.
        if (codeProgram != SubsType.SEDEKAH_JUMAT && evsaZaTarget != "SEDEKAH_JUMAT") {
            Icon(
                modifier = Modifier
                    .size(12.dp)
                    .constrainAs(chevron) {
                        top.linkTo(selected.top)
                        end.linkTo(parent.end)
                        bottom.linkTo(selected.bottom)
                    }
                    .withTestTag(DaySelectorChevronTag),
                painter = painterResource(KbplR.drawable.ic_chevron_down_filled),
                contentDescription = null,
                tint = AppColors.iconTint
            )
        }
    }
}

/**
 * The time box has the same layout and lock-free behaviour. The default label is read from
 * resources when the default is used, and callers may pass another label.
 */
@Composable
fun timeSelector(
    modifier: Modifier,
    label: String = stringResource(R.string.create_set_schedule_time_label),
    selectedTime: KtbsTime,
    onClick: () -> Unit
) {
    val shape = RoundedCornerShape(4)
    ConstraintLayout(
        modifier = modifier
            .height(55.dp)
            .border(
                width = 1.dp,
                color = MaterialTheme.colors.borderColor,
                shape = shape
            )
            .clip(shape)
            .clickable {
                // Here taps are never blocked, unlike the day field.
                onClick.invoke()
            }
            .padding(horizontal = Dimens.paddingHorizontal, vertical = Dimens.paddingVertical)
            .testTag(TimeSelectorContainerTag)
            .semantics {
                contentDescription = TimeSelectorContainerTag
            }
    ) {
        val (title, selected, chevron) = createRefs()
        Text(
            modifier = Modifier
                .testTag(TimeSelectorTitleTag)
                .constrainAs(title) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                },
            text = label,
            style = TextStyles.label.copy(color = AppColors.label)
        )
        // The formatted time is put into the time_wib string resource, which provides the
        // surrounding text.
        Text(
            modifier = Modifier
                .constrainAs(selected) {
                    start.linkTo(parent.start)
                    top.linkTo(title.bottom, margin = 2.dp)
                }
                .testTag(TimeSelectedTag),
            text = stringResource(R.string.time_wib, selectedTime.formatTime()),
            style = TextStyles.value
        )
        // Unlike the day chevron, this one is always drawn because the time field is never locked.
        Icon(
            modifier = Modifier
                .size(12.dp)
                .constrainAs(chevron) {
                    top.linkTo(selected.top)
                    end.linkTo(parent.end)
                    bottom.linkTo(selected.bottom)
                }
                .testTag(TimeSelectorChevronTag),
            painter = painterResource(KbplR.drawable.ic_chevron_down_filled),
            contentDescription = null,
            tint = AppColors.iconTint
        )
    }
}
