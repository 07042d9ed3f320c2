/*
 * Semantics block that sets the content description "box-video-footer", applied to the video
 * card's outer box.
 */
package video.feed.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

object BoxVideoFooterSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "box-video-footer"
    }
}
