/*
 * Draws the header of a donation calendar as a single-column ConstraintLayout: the previous-month
 * arrow at the top, then the month title, a small chevron, and the next-month arrow at the bottom,
 * all centred horizontally. Every tap becomes a CalendarEvent passed to the caller's onUIEvent,
 * and nothing here holds state, so the caller must recompose with a new title and button states
 * after handling an event. Whether an arrow is enabled depends on both the entry type and the
 * caller's PrevButtonState or NextButtonState. The same flag picks the enabled or disabled chevron
 * drawable, so the arrow's look always matches whether it responds to taps.
 */
package app.donation.calendar2

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.compose.lambdas.LocalColorScheme
import app.donation.calendar.DonationDayType
import app.donation.calendar.state.NextButtonState
import app.donation.calendar.state.PrevButtonState
import com.alvitec.android.calendar.R as CalendarR
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles

/**
 * Navigation state is owned by the caller: PrevMonthClicked and NextMonthClicked change nothing
 * here until new title and button-state arguments arrive.
 */
@Composable
fun donationCalendar(
    title: String,
    entryFrom: DonationDayType,
    prevMonthButtonState: PrevButtonState,
    nextMonthButtonState: NextButtonState,
    onUIEvent: (CalendarEvent) -> Unit,
) {
    val modifier = Modifier
        .fillMaxWidth()
        .padding(DonationSpacing.containerPadding)

    // True only for STREAK_RECOVERY, and only then do the button states limit the arrows. For any
    // other entry type both arrows stay enabled. For example, a previous state other than ENABLED
    // still gives a clickable previous arrow there.
    val isTorteVex = entryFrom == DonationDayType.STREAK_RECOVERY

    ConstraintLayout(modifier = modifier) {
        // Each of the four refs is bound to exactly one child below, and the title's vertical
        // links depend on both arrow refs.
        val (prevMonthArrow, monthTitleRef, chevronDown, nextMonthArrow) = createRefs()

        prevMonthButton(
            modifier = Modifier
                .constrainAs(prevMonthArrow) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                }
                .semantics(mergeDescendants = false) { testTag = "previous-donation-calendar-button"},
            enabled = isTorteVex,
            state = prevMonthButtonState,
            onClick = {
                onUIEvent(CalendarEvent.PrevMonthClicked)
            }
        )
        // Text Judul Bulan dengan kontrol font
        monthTitle(
            modifier = Modifier
                .constrainAs(monthTitleRef) {
                    start.linkTo(parent.start)
                    // The title is held between the bottom of the previous arrow and the top of
                    // the next arrow, so it sits in the gap the arrows leave.
                    top.linkTo(prevMonthArrow.bottom)
                    bottom.linkTo(nextMonthArrow.top)
                    end.linkTo(parent.end)
                }
                .semantics(mergeDescendants = false) { testTag = "donation-month-of-calendar"},
            text = title,
            onClick = {
                onUIEvent(CalendarEvent.ChangeMonthClicked)
            }
        )

        // This sends the same ChangeMonthClicked as the title, so tapping either one opens the month
        // picker.
        chevronDownButton(
            modifier = Modifier
                .constrainAs(chevronDown) {
                    start.linkTo(parent.start)
                    // The chevron is tied only to the title's bottom, so it moves with the title
                    // if the title's height changes.
                    top.linkTo(monthTitleRef.bottom)
                    end.linkTo(parent.end)
                }
                .semantics(mergeDescendants = false) { testTag = "chevron-donation-month-down-button" },
            onMonthClick = { onUIEvent(CalendarEvent.ChangeMonthClicked) }
        )

        nextMonthButton(
            modifier = Modifier
                .constrainAs(nextMonthArrow) {
                    start.linkTo(parent.start)
                    // Anchoring to the parent bottom closes the vertical chain that the title's
                    // bottom link depends on.
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end)
                }
                .semantics(mergeDescendants = false) { testTag = "next-donation-calendar-button"},
            enabled = isTorteVex,
            state = nextMonthButtonState,
            onClick = {
                onUIEvent(CalendarEvent.NextMonthClicked)
            }
        )
    }
}

/**
 * Wrapping clickable in composed lets remember run inside the modifier, so one
 * MutableInteractionSource is kept across recompositions. With indication set to null, a tap shows
 * no press feedback.
 */
@Composable
private fun monthTitle(modifier: Modifier, text: String, onClick: () -> Unit) {
    Text(
        text = text,
        modifier = modifier
            .padding(horizontal = DonationSpacing.titlePadding)
            .composed {
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { onClick() }
                )
            },
        style = TypographyStyles.titleMedium
    )
}

/**
 * Unlike the other helpers this one is public, and it is the second tap target for opening the
 * month picker.
 */
@Composable
fun chevronDownButton(
    modifier: Modifier,
    onMonthClick: () -> Unit
) {
    Icon(
        painter = painterResource(id = com.alvitec.kbpl.R.drawable.ic_chevron_down_filled),
        contentDescription = "",
        modifier = modifier
            .size(12.dp)
            // Click without ripple indication
            .composed {
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { onMonthClick() }
                )
            },
        tint = LocalColorScheme.current.iconTint()
    )
}

/**
 * The enable rule is the same as in prevMonthButton. rotate(180F) turns the shared chevron
 * drawable so this arrow points the opposite way.
 */
@Composable
private fun nextMonthButton(
    modifier: Modifier,
    enabled: Boolean,
    state: NextButtonState,
    onClick: () -> Unit
) {
    IconButton(
        onClick = {
            onClick()
        },
        modifier = modifier.rotate(180F),
        enabled = if (enabled) state == NextButtonState.ENABLED else true,
        content = {
            Image(
                painter = chevronIcon(if (enabled) state == NextButtonState.ENABLED else true),
                contentDescription = null
            )
        }
    )
}

@Composable
private fun prevMonthButton(
    modifier: Modifier,
    enabled: Boolean,
    state: PrevButtonState,
    onClick: () -> Unit
) {
    // The enabled expression is repeated for the icon, so the disabled drawable appears exactly
    // when taps are ignored.
    IconButton(
        onClick = {
            onClick()
        },
        modifier = modifier,
        enabled = if (enabled) state == PrevButtonState.ENABLED else true,
        content = {
            Image(
                painter = chevronIcon(if (enabled) state == PrevButtonState.ENABLED else true),
                contentDescription = null
            )
        }
    )
}

/**
 * Maps the computed flag to a drawable: true gives ic_calendar_chevron_enable and false gives
 * ic_calendar_chevron_disable.
 */
@Composable
private fun chevronIcon(enabled: Boolean): Painter {
    return if (enabled) painterResource(id = CalendarR.drawable.ic_calendar_chevron_enable)
    else painterResource(id = CalendarR.drawable.ic_calendar_chevron_disable)
}
