/*
 * Returns the composable content for a BalloonWindow. The content renders the donation tooltip
 * with an action handler, then shows or dismisses the window to match visible.
 */
package donation2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.skydoves.balloon.compose.BalloonWindow
import donation.DonationEvent
import tooltip.balloonActionHandler

fun donationWindow(
    visible: Boolean,
    onAction: (DonationEvent) -> Unit
): @Composable (BalloonWindow) -> Unit = { window ->
    DonationTooltipContent(Modifier.balloonActionHandler(onAction))
    LaunchedEffect(visible) {
        // The effect is keyed on visible, so it runs on first composition and again each time
        // visible changes.
        if (visible) {
            window.showAlignBottom()
        } else {
            window.dismiss()
        }
    }
}
