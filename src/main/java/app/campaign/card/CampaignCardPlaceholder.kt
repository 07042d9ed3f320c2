/*
 * Draws a loading placeholder for a campaign card: a shimmering image block beside a column of
 * three shimmering text bars, all sharing one 4 dp corner radius.
 */
package app.campaign.card

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose.withShimmer
import ui.theme2.DonationSpacing

@Composable
fun RenderPlaceholder() {
    val outerPadding = DonationSpacing.contentPadding
    val spacing = DonationSpacing.itemSpacing
    val imageRadius = 4.dp
    // Content padding goes on the sides and item spacing on top and bottom, and children are
    // centered vertically so the 60 dp block lines up with the text column.
    Row(modifier = Modifier
        .padding(
            horizontal = outerPadding,
            vertical = spacing
        )
        .fillMaxWidth(), verticalAlignment = Alignment.CenterVertically
    ) {
        Box(Modifier.width(158.dp).height(60.dp).withShimmer(RoundedCornerShape(imageRadius)))
        // The column is three 13 dp bars with two itemSpacing gaps, so with an itemSpacing of 8
        // dp, for example, it is 39 + 16 = 55 dp tall, a little shorter than the image block.
        Column(Modifier.padding(start = spacing)) {
            // The bars are 162, 117 and 142 dp wide, so their right edges do not line up.
            Box(Modifier.width(162.dp).height(13.dp).withShimmer(RoundedCornerShape(imageRadius)))
            Spacer(Modifier.height(spacing))
            Box(Modifier.width(117.dp).height(13.dp).withShimmer(RoundedCornerShape(imageRadius)))
            Spacer(Modifier.height(spacing))
            Box(Modifier.width(142.dp).height(13.dp).withShimmer(RoundedCornerShape(imageRadius)))
        }
    }
}
