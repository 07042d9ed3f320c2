package app.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing

/**
 * A loading row: a progress circle in the accent colour, at the bottom centre of a full-width box
 * padded above and below.
 */
@Composable
fun ImageCardContent() {
    Box(Modifier.fillMaxWidth(1f).padding(vertical = DonationSpacing.verticalPadding)) {
        CircularProgressIndicator(Modifier.align(Alignment.BottomCenter), color = ColorTokens.accent)
    }
}
