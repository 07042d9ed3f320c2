/*
 * Draws shimmer skeleton blocks that hold the place of the summary page while it loads.
 * PlaceholderPage stacks PlaceholderLayout, a 10dp divider and PlaceholderBars in a full-size
 * column. Each block is a fixed-size Box whose modifier chain ends with withDefaultShimmer, after
 * its size, border and padding are set.
 */
package app.payment.account

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose.withDefaultShimmer
import ui.theme2.DonationSpacing
import ui.theme2.SizeTokens
import ui.theme2.ThemeColors
import ui.theme2.TypographyTokens

// Skeleton blocks shown while the summary content is loading.
@Composable
fun PlaceholderLayout() {
    Column(Modifier.padding(DonationSpacing.contentPadding)) {
        // The top row holds a 179dp-wide bar next to a 72x32dp bordered chip, and the free width
        // is spread evenly around them.
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            Box(Modifier.width(179.dp).height(24.dp).withDefaultShimmer())
            // The border comes before the inner padding, so it is drawn on the outer 72x32dp edge
            // and the padding only affects what follows it in the chain.
            Box(
                Modifier.width(72.dp)
                    .height(32.dp)
                    .border(1.dp, ThemeColors.borderColor(MaterialTheme.colors), RoundedCornerShape(4.dp))
                    .padding(DonationSpacing.innerPadding).withDefaultShimmer()
            )
        }
        TypographyTokens.VerticalSpacer(SizeTokens.MEDIUM)
        Box(Modifier.fillMaxWidth().height(68.dp).withDefaultShimmer())
        TypographyTokens.VerticalSpacer(SizeTokens.LARGE)
        // The two-line column is 20dp, then a small spacer, then 20dp tall, and it is centred
        // vertically against the 24dp block beside it.
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column {
                Box(Modifier.width(80.dp).height(20.dp).withDefaultShimmer())
                TypographyTokens.VerticalSpacer(SizeTokens.SMALL)
                Box(Modifier.width(120.dp).height(20.dp).withDefaultShimmer())
            }
            Box(Modifier.width(67.dp).height(24.dp).withDefaultShimmer())
        }
        TypographyTokens.VerticalSpacer(SizeTokens.MEDIUM)
        Box(Modifier.fillMaxWidth().height(20.dp).withDefaultShimmer())
    }
}

@Composable
fun PlaceholderPage() {
    Column(Modifier.fillMaxSize()) {
        PlaceholderLayout()
        // The divider takes the background colour, so it shows as a 10dp gap between the two
        // skeleton sections rather than as a visible line.
        Divider(color = MaterialTheme.colors.background, thickness = 10.dp)
        PlaceholderBars()
    }
}

/**
 * The two boxes are emitted with no wrapping layout, so they stack in whatever container calls
 * this; in PlaceholderPage that is the Column.
 */
@Composable
fun PlaceholderBars() {
    // Both bars share the side padding. The first bar also takes it on top, and the second takes
    // the section gap on top and the padding below.
    val padding = DonationSpacing.contentPadding
    Box(
        Modifier.padding(start = padding, top = padding, end = padding)
            .fillMaxWidth()
            .height(32.dp).withDefaultShimmer()
    )
    Box(
        Modifier.padding(start = padding, top = DonationSpacing.sectionGap, end = padding, bottom = padding)
            .fillMaxWidth()
            .height(64.dp).withDefaultShimmer()
    )
}
