/*
 * Sets the accessibility description for the loading box, as a reusable semantics block for
 * VideoLoadingView.
 */
package app.video.player2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal object ProgressBoxSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.contentDescription = "box-video-progress"
    }
}
