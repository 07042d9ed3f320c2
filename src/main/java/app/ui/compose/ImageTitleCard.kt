/*
 * Renders one card that is full width and inset by the shared content padding, with 8 dp rounded
 * corners. A URL-loaded image fills its width above the title text, and the whole card answers the
 * tap.
 */
package app.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import ui.image.rememberUrlPainter
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles

/**
 * A tappable card of a pushed native display: its image over its title.
 */
@Composable
fun ImageTitleCard(title: String, media: String, onClick: () -> Unit) {
    // Padding comes before clickable in the chain, so only the card itself answers the tap. The
    // padding around it does not.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(DonationSpacing.contentPadding)
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(8.dp),
    ) {
        Column {
            // Crop fills the full width and the fixed 120 dp height, trimming any overflow, so
            // each card's image area keeps one size whatever the source's shape. The null
            // description leaves the image to the title for screen readers.
            Image(
                painter = rememberUrlPainter(media),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().height(120.dp),
                contentScale = ContentScale.Crop,
            )
            Text(
                text = title,
                style = TypographyStyles.titleSmall,
                modifier = Modifier.padding(DonationSpacing.contentPadding),
            )
        }
    }
}
