/*
 * Draws a data-free separator between home sections.
 */
package app.home.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing

/** The full-width band that separates two home sections. */
@Composable
fun SectionDivider() {
    // A Spacer with a background, not a line: it spans the full width and is as thick as the small
    // spacing token.
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(DonationSpacing.small)
            .background(ColorTokens.divider),
    )
}
