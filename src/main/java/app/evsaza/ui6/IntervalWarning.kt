/*
 * Chooses a warning text for the selected schedule interval and shows it inside an info box.
 * Daily, weekly and monthly each get their own string resource.
 */
package app.evsaza.ui6

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.infobox.InfoBoxContainer
import ui.theme2.DonationSpacing
import ui.theme2.ColorTokens
import ui.theme2.Card
import ui.theme2.TypographyStyles
import app.schedule.ScheduleInterval
import com.alvitec.android.evsaza.R

@Composable
internal fun IntervalWarning(selectedInterval: ScheduleInterval) {
    // The when is used as an expression, so it has to cover every ScheduleInterval case. A newly
    // added case will not compile until it is mapped here. Only the branch that matches calls
    // stringResource.
    val content: String =
        when (selectedInterval) {
            ScheduleInterval.DAILY -> stringResource(id = R.string.create_warning_daily_sametime)
            ScheduleInterval.WEEKLY -> stringResource(id = R.string.create_warning_weekly_sameday)
            ScheduleInterval.MONTHLY -> stringResource(id = R.string.create_warning_monthly_samedate)
            // CUSTOM and UNKNOWN map to an empty string, which suppresses the info box below.
            ScheduleInterval.CUSTOM, ScheduleInterval.UNKNOWN -> ""
        }

    // No warning is shown when there is no text for the interval
    if (content.isNotEmpty()) {
        // Only horizontal padding is applied here, so any vertical spacing around the box is left
        // to the caller.
        InfoBoxContainer(
            modifier = Modifier.padding(horizontal = DonationSpacing.medium),
            backgroundColor = Card.infoBackground(MaterialTheme.colors),
            contentColor = ColorTokens.infoContent,
        ) {
            Text(
                text = content,
                style = TypographyStyles.bodySmall,
            )
        }
    }
}
