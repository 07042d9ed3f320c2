package app.home.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing

/** One row of four menu-icon placeholders, shown while the product menu loads. */
@Composable
fun MenuPlaceholderItem() {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = DonationSpacing.medium),
        horizontalArrangement = Arrangement.SpaceEvenly,
    ) {
        // The count of four is fixed; it does not follow the number of menus that later load.
        repeat(4) {
            // The box is clipped before the background is drawn, so the fill takes the 8dp rounded
            // corners; with the order swapped the fill would stay square.
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(ColorTokens.placeholderBackground),
            )
        }
    }
}
