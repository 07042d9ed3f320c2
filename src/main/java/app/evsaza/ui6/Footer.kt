/*
 * Shows a footer banner: a small circular info icon followed by text, on a rounded background in
 * the theme's primary colour. The caller's modifier is applied before the background, sizing, test
 * tag and padding. Because padding comes after background in the chain, the coloured area includes
 * the padding. The text is passed through buildSpannedText before display, and the tags
 * footer-container, footer-info and footer-content let tests reach each part.
 */
package app.evsaza.ui6

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.compose.buildSpannedText
import ui.theme2.Card
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles
import com.alvitec.kbpl.resource.R

@Composable
internal fun Footer(
    content: String,
    modifier: Modifier,
) {
    Row(
        modifier = modifier
            .background(MaterialTheme.colors.primary, RoundedCornerShape(4))
            .fillMaxWidth()
            .testTag("footer-container")
            .padding(DonationSpacing.small),
    ) {
        // The drawable comes from the com.alvitec.kbpl.resource R, not from the app module's R.
        // The icon is sized to 16dp first and then clipped to a circle.
        Image(
            modifier = Modifier
                .size(16.dp)
                .testTag("footer-info")
                .clip(CircleShape),
            painter = painterResource(R.drawable.ic_info_light_filled),
            contentDescription = "Footer info icon",
        )
        Spacer(modifier = Modifier.width(DonationSpacing.extraSmall))
        // The text comes last in the Row, so fillMaxWidth takes only the width left after the icon
        // and the spacer.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("footer-content"),
            text = buildSpannedText(content, 63),
            style = TypographyStyles.bodySmall.copy(
                color = Card.footerText(MaterialTheme.colors),
            ),
        )
    }
}
