/*
 * Draws a loading row with two skeleton blocks that split the width evenly, separated by a thin
 * vertical divider and padded by theme spacing.
 */
package app.home.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.theme2.DonationSpacing

private val DividerRowLambda: @Composable () -> Unit = {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = DonationSpacing.large,
                    vertical = DonationSpacing.small,
                ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both skeletons have weight 1f, so each gets half of the width left after the 1dp divider
        // and the row's horizontal padding.
        LoadingSkeleton(modifier = Modifier.weight(1f))
        // fillMaxHeight stretches the 1dp divider to the height constraint the row passes down.
        Divider(
            modifier =
                Modifier
                    .width(1.dp)
                    .fillMaxHeight(),
        )
        // Weight only sets parent data, so this start padding counts inside the second skeleton's
        // half and keeps it clear of the divider.
        LoadingSkeleton(
            modifier =
                Modifier
                    .padding(start = DonationSpacing.medium)
                    .weight(1f),
        )
    }
}
