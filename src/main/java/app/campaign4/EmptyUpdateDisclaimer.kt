/*
 * Renders a disclaimer paragraph on a surfaceVariant background in which one phrase is highlighted
 * and tappable, and a tap calls onClick. The text uses labelMedium in the theme's text color.
 */
package app.campaign4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.alvitec.android.commonandroid.R
import app.ui.compose.Highlight
import app.ui.compose.HighlightedText
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles
import ui.theme2.textColor

@Composable
fun EmptyUpdateDisclaimer(onClick: () -> Unit) {
    // The first padding sits outside the background, so it adds vertical spacing around the box.
    // The 12dp padding comes after the background, so it insets the text inside the colored area.
    Box(
        modifier = Modifier
            .padding(vertical = DonationSpacing.itemSpacing)
            .background(MaterialTheme.colorScheme.surfaceVariant, RectangleShape)
            .padding(12.dp),
    ) {
        // Text and data come from the same link string, so the highlighted words are the link
        // text; the tap runs onClick.
        HighlightedText(
            stringResource(R.string.campaign_detail_empty_update_disclaimer),
            TypographyStyles
                .labelMedium
                .copy(
                    color = MaterialTheme.colorScheme.textColor,
                ),
            listOf(
                Highlight(
                    text = stringResource(
                        R.string.campaign_detail_empty_update_disclaimer_link,
                    ),
                    data = stringResource(
                        R.string.campaign_detail_empty_update_disclaimer_link,
                    ),
                    onClick = { onClick() },
                ),
            ),
            Modifier,
        )
    }
}
