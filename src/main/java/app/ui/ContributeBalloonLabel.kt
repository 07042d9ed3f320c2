/*
 * Draws the balloon's text on the surface color with small padding, which contrasts with the
 * inverseSurface background that DonorBalloon gives the balloon.
 */
package app.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.alvitec.android.campaign.R
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles

@Composable
fun ContributeBalloonLabel() {
    Row (
        modifier = Modifier
            .padding(DonationSpacing.small)
    ) {
        Text(
            text = stringResource(id = R.string.wakaf_zenlavio_contribute_balloon_label),
            style = TypographyStyles.overline.copy(
                color = MaterialTheme.colorScheme.surface,
            )
        )
    }
}
