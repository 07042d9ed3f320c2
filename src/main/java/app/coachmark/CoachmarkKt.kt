/*
 * Renders a coachmark card: a text column with a title and a message from string resources, beside
 * a 16 dp close-cross icon, all coloured with the theme's onSecondary colour. Spacing comes from
 * DonationSpacing and text styles from TypographyStyles.
 */
@file:JvmName("CoachmarkKt")

package app.coachmark

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles
import com.alvitec.android.home.R

@Composable
fun Coachmark() {
    // Both strings are read from resources during composition, so the texts follow the current
    // resource configuration.
    val productTitleStr = stringResource(id = R.string.coachmark_product_title)
    val productMessageStr = stringResource(id = R.string.coachmark_product_message)
    // Large padding surrounds the row, and the same large gap separates the text column from the
    // icon.
    Row(
        modifier = Modifier.padding(DonationSpacing.spacingLarge),
        horizontalArrangement = Arrangement.spacedBy(DonationSpacing.spacingLarge)
    ) {
            // Weight 1f gives the column all the width left after the icon's fixed 16 dp, so long
            // text wraps instead of pushing the icon out.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top
            ) {
                Text(
                    text = productTitleStr,
                    style = TypographyStyles.bodyLarge.copy(
                        color = MaterialTheme.colors.onSecondary
                    )
                )
                // Small top padding separates the message from the title; each Text copies its
                // base style only to set the colour.
                Text(
                    text = productMessageStr,
                    modifier = Modifier.padding(top = DonationSpacing.spacingSmall),
                    style = TypographyStyles.bodySmall.copy(
                        color = MaterialTheme.colors.onSecondary
                    )
                )
            }
            // The drawable comes from a different R class than the strings, and the content
            // description is a fixed literal rather than a string resource.
            Icon(
                painter = painterResource(id = com.alvitec.kbpl.R.drawable.ic_close_cross_light_filled),
                contentDescription = "coachmark close",
                modifier = Modifier.size(16.dp),
                tint = MaterialTheme.colors.onSecondary
            )
        }
}
