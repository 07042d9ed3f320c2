/*
 * Draws a header row with a 32dp square avatar loaded from a URL. Next to the avatar is a column
 * with the name above the date, both in the labelLarge style. The avatar has a placeholder
 * background behind it, and fixed spacings from DonationSpacing separate the parts.
 */
package app.campaign4

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import ui.image.rememberUrlPainter
import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles

@Composable
fun CampaignHeader(
    avatarUrl: String,
    name: String,
    date: String
) {
    // Only vertical padding is applied, so the horizontal inset comes from whatever layout
    // contains this row.
    Row(modifier = Modifier.padding(vertical = DonationSpacing.large)) {
        // The placeholder colour shows in the 32dp square wherever the URL painter draws nothing.
        // The content description is the fixed string "avatar" for every user.
        Image(
            painter = rememberUrlPainter(avatarUrl),
            contentDescription = "avatar",
            modifier = Modifier
                .width(32.dp)
                .height(32.dp)
                .background(ColorTokens.placeholder, RectangleShape)
        )
        // Inside a Row, this square spacer's width is what separates the avatar from the text
        // column.
        Spacer(modifier = Modifier.size(DonationSpacing.small))
        Column(horizontalAlignment = Alignment.Start) {
            Text(text = name, modifier = Modifier, style = TypographyStyles.labelLarge)
            Spacer(modifier = Modifier.size(DonationSpacing.extraSmall))
            // Only the date sets a colour, the theme's onSurface; the name keeps whatever colour
            // the labelLarge style supplies.
            Text(
                text = date,
                color = MaterialTheme.colorScheme.onSurface,
                style = TypographyStyles.labelLarge
            )
        }
    }
}
