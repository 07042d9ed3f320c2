/*
 * Draws a full-width 8 dp band in the theme background colour to separate program sections.
 */
package app.evsaza.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.theme2.DonationSpacing

/**
 * Padding comes before height, so the top inset adds to the 8 dp band and the background fills
 * only the band below that inset.
 */
@Composable
fun ProgramIndexItem(index: Int) {
    // A band in the background colour below each program section.
    Spacer(
        Modifier
            .padding(top = DonationSpacing.contentPadding)
            .fillMaxWidth()
            .height(8.dp)
            .background(MaterialTheme.colors.background)
    )
}
