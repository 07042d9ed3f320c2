/*
 * Lays out a streak coach-mark. StreakSection stacks three things in a padded column, each
 * separated by a small spacer: the header row from StreakEntryPoint, a description text, and an
 * action text. The header row holds a badge, a title, a flexible gap and a close icon. Each child
 * gets its test tag and content description from a matching semantics object, while the column
 * gets only a plain test tag. All visible strings come from resources.
 */
package previews

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.alvitec.android.donation.R
import com.alvitec.kbpl.R as KbplR
import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles
import theme.titleText

@Composable
fun StreakEntryPoint() {
    val streakTextStyle = TypographyStyles.title.copy(color = MaterialTheme.colors.titleText)
    val streakBadgeTextStyle = TypographyStyles.badge.copy(color = ColorTokens.onAccent)
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Background comes before padding, so the accent fill also covers the horizontal padding.
        // The Int passed to RoundedCornerShape is a percent of the shorter side.
        Text(
            modifier = Modifier.background(
                color = ColorTokens.accent,
                shape = RoundedCornerShape(30)
            )
                .padding(horizontal = DonationSpacing.small)
                .semantics(properties = StreakBadgeSemantics),
            text = stringResource(id = R.string.coachmark_streak_entry_point_label),
            style = streakBadgeTextStyle
        )
        Spacer(modifier = Modifier.size(DonationSpacing.small))
        Text(
            modifier = Modifier
                .semantics(properties = StreakTitleSemantics),
            text = stringResource(id = R.string.coachmark_streak_entry_point_title),
            style = streakTextStyle
        )
        // Weight 1 takes all the width left in the row, which pushes the close icon to the far
        // end. Weight is only available inside a Row or Column scope.
        Spacer(
            modifier = Modifier.weight(weight = 1.0f)
        )
        // Unspecified tint draws the drawable in its own colours. The null description here is
        // covered by the one set in the semantics block.
        Icon(
            modifier = Modifier
                .size(16.dp)
                .semantics(properties = StreakCloseIconSemantics),
            tint = Color.Unspecified,
            contentDescription = null,
            painter = painterResource(id = KbplR.drawable.ic_close_cross_light_filled)
        )
    }
}

@Composable
fun StreakSection() {
    // The column is tagged directly through testTag and has no content description, unlike its
    // children, which use semantics objects.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(all = DonationSpacing.medium)
            .testTag(tag = "streak-recovery-coach-mark-section"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        StreakEntryPoint()
        Spacer(modifier = Modifier.size(DonationSpacing.small))
        Text(
            modifier = Modifier
                .semantics(properties = StreakDescSemantics),
            text = stringResource(id = R.string.coachmark_streak_entry_point_desc),
            style = TypographyStyles.body.copy(color = MaterialTheme.colors.onSurface)
        )
        Spacer(modifier = Modifier.size(DonationSpacing.small))
        Text(
            modifier = Modifier
                .semantics(properties = StreakActionSemantics),
            text = stringResource(id = R.string.coachmark_streak_entry_point_button),
            style = TypographyStyles.button.copy(color = ColorTokens.accent)
        )
    }
}
