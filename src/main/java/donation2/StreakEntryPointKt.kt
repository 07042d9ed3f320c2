/*
 * Draws a fixed-height rounded banner with two lines of resource text on the left and an arrow
 * icon on the right. StreakEntryPoint puts StreakPrimaryText and StreakSecondaryText in a
 * fixed-width column, and each piece attaches its own semantics block for lookup by tag. The
 * caller's modifier is applied before the banner's own sizing, clipping and fill.
 */
package donation2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.alvitec.android.donation.R
import com.alvitec.kbpl.R as KbplR
import ui.theme2.ColorTokens
import theme.Dimensions
import ui.theme2.TypographyStyles
import theme.textPrimary

@Composable
fun StreakEntryPoint(modifier: Modifier) {
    // clip comes before background so the fill follows the rounded corners. The height is fixed at
    // 67dp, so the text column has to fit inside it minus the vertical padding.
    Row(
        modifier =
        modifier
            .fillMaxWidth()
            .height(67.dp)
            .clip(
                RoundedCornerShape(
                    Dimensions.small,
                ),
            ).background(MaterialTheme.colorScheme.k())
            .padding(horizontal = Dimensions.medium, vertical = Dimensions.small),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The fixed 240dp width keeps the text block the same size on every screen, and any extra
        // width goes to the spacer and icon.
        Column(
            modifier = Modifier.width(240.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            StreakPrimaryText()
            Spacer(Modifier.size(Dimensions.extraSmall))
            StreakSecondaryText()
        }
        // The spacer has weight 1 and the icon has weight 0.5, so the space left after the column
        // is split 2:1. For example, if 90dp remain, the spacer gets 60dp and the icon slot gets
        // 30dp.
        Spacer(Modifier.weight(1f))
        // The icon is tinted with the same secondary color as the second text line, and its
        // semantics block attaches the banner icon's tag.
        Icon(
            painter = painterResource(KbplR.drawable.ic_arrow_circle_right_filled),
            contentDescription = "icon-arrow-right",
            modifier =
            Modifier
                .size(24.dp)
                .weight(0.5f)
                .padding(start = Dimensions.extraSmall)
                .align(Alignment.CenterVertically)
                .semantics(properties = StreakEntryPointIconSemantics),
            tint = ColorTokens.secondary,
        )
    }
}

@Composable
fun StreakPrimaryText() {
    // The primary line is capped at two lines with an ellipsis, so a long translated string stays
    // within the banner's fixed height.
    Text(
        stringResource(R.string.streak_entry_point_desc_primary),
        modifier = Modifier.semantics(properties = StreakSemantics),
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = TypographyStyles.bodySmall.copy(color = MaterialTheme.colorScheme.textPrimary),
    )
}

@Composable
fun StreakSecondaryText() {
    // The secondary line has no line limit, so it wraps within the column's 240dp width.
    Text(
        stringResource(R.string.streak_entry_point_desc_secondary),
        modifier = Modifier.semantics(properties = StreakEntryPointDescSecondarySemantics),
        style = TypographyStyles.labelMedium.copy(color = ColorTokens.secondary),
    )
}
