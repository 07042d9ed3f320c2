/*
 * Shows a pill-shaped status badge whose fill colour, caption colour and label depend only on
 * whether the schedule status is ACTIVE.
 */
package app.evsaza.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.alvitec.android.evsaza.R
import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles
import app.schedule.ScheduleStatus
import app.ui.compose.testTag
import androidx.compose.material.MaterialTheme

@Composable
internal fun EvsaZaStatus(status: ScheduleStatus, testTag: String?) {
    // Every status except ACTIVE shares the inactive look.
    val color = when (status) {
        ScheduleStatus.ACTIVE -> {
            MaterialTheme.colors.secondary
        }

        else -> {
            ColorTokens.inactiveBackground
        }
    }

    // Despite its name, this colour is applied to the caption text below, while color fills the
    // badge.
    val background = when (status) {
        ScheduleStatus.ACTIVE -> {
            ColorTokens.activeText
        }

        else -> {
            ColorTokens.inactiveText
        }
    }

    val text = when (status) {
        ScheduleStatus.ACTIVE -> {
            stringResource(id = R.string.my_status_active)
        }

        else -> {
            stringResource(
                id = R.string.my_status_inactive,
            )
        }
    }

    // Clip and background share the 25.dp rounded shape, so the fill keeps the pill outline. The
    // test tag is added only when one is given; otherwise the modifier chain stays unchanged.
    Column(
        Modifier
            .clip(RoundedCornerShape(25.dp))
            .background(color, RoundedCornerShape(25.dp))
            .padding(horizontal = DonationSpacing.medium)
            .let { modifier -> testTag?.let { modifier.testTag(it) } ?: modifier }
    ) {
        // Vertical padding on the text, combined with horizontal padding on the Column, sets the
        // badge's height and width around the label.
        Text(
            text = text,
            modifier = Modifier.padding(vertical = DonationSpacing.extraSmall),
            style = TypographyStyles.caption.copy(color = background)
        )
    }
}
