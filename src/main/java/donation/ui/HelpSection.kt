/*
 * Shows a single tappable help entry: a 10 dp background-colored gap, then a row with a help icon,
 * a label and a chevron. A tap anywhere on the row calls `onClickHelp`.
 */
package donation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.lambdas.LocalColorScheme
import com.alvitec.android.commonandroid.R as commonR
import com.alvitec.android.donation.R
import androidx.compose.ui.graphics.Color
import ui.theme2.Card
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles

object HelpSection {

    /** Help row with an icon, a label and a chevron. */
    @Composable
    fun helpRow(onClickHelp: () -> Unit) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Same divider gap used above the donation total row, so consecutive sections are
            // spaced evenly.
            Divider(
                color = LocalColorScheme.current.background,
                thickness = 10.dp
            )
            // `clickable` sits between background and padding, so the ripple and touch area cover
            // the padded row.
            Row(
                modifier = Modifier
                    .background(LocalColorScheme.current.surface)
                    .clickable(onClick = onClickHelp)
                    .padding(horizontal = DonationSpacing.contentPadding, vertical = 20.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Decorative icon with no content description. `Color.Unspecified` draws the
                // drawable in its own colors instead of tinting it.
                Icon(
                    painter = painterResource(
                        id = commonR.drawable.ic_help
                    ),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
                // Weight 1 lets the label take the remaining width, pushing the chevron to the
                // trailing edge.
                Text(
                    text = stringResource(id = R.string.label_help),
                    modifier = Modifier
                        .padding(horizontal = DonationSpacing.contentPadding)
                        .weight(1f),
                    style = TypographyStyles.titleSmall
                )
                // Unlike the help icon, the chevron is tinted from the current color scheme
                // through `Card.iconTint`.
                Icon(
                    painter = painterResource(
                        id = R.drawable.ic_chevron_right_black
                    ),
                    contentDescription = null,
                    tint = Card.iconTint(LocalColorScheme.current)
                )
            }
        }
    }
}
