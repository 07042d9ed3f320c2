/*
 * Draws a coachmark row with a title and body text from string resources stacked on the left and a
 * close icon on the right. The text column takes weight 1f, so it fills whatever width the icon
 * leaves and wraps inside it, while the icon keeps its natural size. The function takes no
 * arguments and is marked as a preview, so it renders in the IDE as is.
 */
package app.home.coachmark

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.alvitec.android.home.R
import com.alvitec.kbpl.R as KbplR
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles

@Preview
@Composable
fun CoachmarkContent() {
    val title: String = stringResource(id = R.string.islamic_landing_coachmark_setting_title)
    val content: String = stringResource(id = R.string.islamic_landing_coachmark_setting_content)

    // Medium spacing pads the whole row and separates the text from the icon; Top alignment keeps
    // the icon level with the title when the body wraps onto several lines.
    Row(
        modifier = Modifier.padding(DonationSpacing.medium),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(DonationSpacing.medium)
    ) {
        Column(
            modifier = Modifier
                .weight(1f),
        ) {
            // Both texts copy their typography style only to replace its color with the theme's
            // onSurface color.
            Text(
                text = title,
                style = TypographyStyles.bodyLarge.copy(
                    color = MaterialTheme.colors.onSurface
                )
            )
            Text(
                modifier = Modifier
                    .padding(top = DonationSpacing.small),
                text = content,
                style =
                TypographyStyles.bodySmall.copy(color = MaterialTheme.colors.onSurface)
            )
        }

        // Color.Unspecified draws the drawable in its own colors instead of tinting it, and the
        // 16dp padding adds space around the icon.
        Icon(
            modifier = Modifier
                .padding(16.dp),
            painter = painterResource(KbplR.drawable.ic_close_cross_light_filled),
            contentDescription = "coachmark close",
            tint = Color.Unspecified
        )
    }
}
