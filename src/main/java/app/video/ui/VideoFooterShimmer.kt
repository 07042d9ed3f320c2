/*
 * Draws a loading placeholder: three shimmering bars pinned to the bottom-left of a full-size box.
 */
package app.video.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose.ShimmerBox

/** What the video feed shows while it holds no video yet: shimmering rows where the footer will be. */
@Composable
fun ShimmerVideoFooter() {
    Box(modifier = Modifier.fillMaxSize()) {
        // BottomStart with 16dp padding matches where VideoFooter places its row, so the bars sit
        // where the footer text will appear.
        Column(
            modifier = Modifier.align(Alignment.BottomStart).fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Bars at 40% and 80% width, 16dp tall, then a full-width 40dp bar, spaced 8dp apart.
            ShimmerBox(Modifier.fillMaxWidth(0.4f).height(16.dp))
            ShimmerBox(Modifier.fillMaxWidth(0.8f).height(16.dp))
            ShimmerBox(Modifier.fillMaxWidth().height(40.dp))
        }
    }
}
