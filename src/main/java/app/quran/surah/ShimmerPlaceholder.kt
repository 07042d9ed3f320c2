/*
 * Draws a placeholder column of eight identical bordered rows that mimic list items, each with a
 * circle, two text bars and a small trailing square, all painted by the shared shimmer modifier.
 * It holds no state and takes no data.
 */
package app.quran.surah

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.compose.lambdas.LocalColorScheme
import common.shimmer as shimmerEffect
import ui.theme2.Card
import ui.theme2.DonationSpacing

@Composable
fun ShimmerPlaceholder() {
    Column(
        modifier = Modifier
            .padding(horizontal = DonationSpacing.large, vertical = DonationSpacing.extraLarge),
        verticalArrangement = Arrangement.spacedBy(DonationSpacing.large),
        horizontalAlignment = Alignment.Start
    ) {
        // The count is fixed at eight and does not depend on the available height or on any data.
        repeat(8) {
            // Border colour is read from the current colour scheme, so it follows theme changes.
            // Padding comes after the border in the modifier chain, so the spacing sits inside the
            // rounded outline.
            Row(
                modifier = Modifier
                    .border(
                        1.dp,
                        Card.borderColor(LocalColorScheme.current),
                        RoundedCornerShape(8.dp)
                    )
                    .padding(DonationSpacing.medium),
                horizontalArrangement = Arrangement.spacedBy(DonationSpacing.medium),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier
                        .size(40.dp)
                        .shimmerEffect(CircleShape, true)
                )

                // weight(1f) gives the text column all leftover width, which pushes the trailing
                // square to the row's end.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(DonationSpacing.extraSmall)
                ) {
                    // The title bar is 90dp by 16dp. The subtitle bar below it is wider but
                    // shorter, at 107dp by 11dp.
                    Box(
                        modifier = Modifier
                            .width(90.dp)
                            .height(16.dp)
                            .shimmerEffect(RoundedCornerShape(2.dp), true)
                    )

                    Box(
                        modifier = Modifier
                            .width(107.dp)
                            .height(11.dp)
                            .shimmerEffect(RoundedCornerShape(2.dp), true)
                    )
                }

                Box(
                    modifier = Modifier
                        .size(16.dp)
                        .shimmerEffect(RectangleShape, true)
                )
            }
        }
    }
}
