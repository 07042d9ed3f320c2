/*
 * Renders a fixed-size shimmer skeleton for a pool-of-fund section, with no parameters or state:
 * two rounded blocks stacked in a full-width column, each drawn by the placeholder modifier with a
 * shimmer highlight.
 */
package app.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.shimmerHighlight
import shimmer.placeholder
import ui.theme2.DonationSpacing

// Loading skeleton: a short title bar above a full-width content block.
@Composable
fun PoolOfFundContent() {
    Column(modifier = Modifier.fillMaxWidth().padding(DonationSpacing.medium)) {
        Box(
            modifier = Modifier
                .width(120.dp)
                .height(16.dp)
                .placeholder(
                    shape = RoundedCornerShape(4.dp),
                    highlight = shimmerHighlight()
                )
        )

        // Padding comes before height and placeholder, so the block itself is 328dp tall and the
        // shimmer covers only it, leaving the medium top gap blank.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = DonationSpacing.medium)
                .height(328.dp)
                .placeholder(
                    shape = RoundedCornerShape(4.dp),
                    highlight = shimmerHighlight()
                )
        )
    }
}
