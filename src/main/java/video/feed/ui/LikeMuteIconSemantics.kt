/*
 * Semantics block for the volume icon, setting the content description and the test tag to the
 * same string "like-mute-icon".
 */
package video.feed.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object LikeMuteIconSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "like-mute-icon"
        receiver.testTag = "like-mute-icon"
    }
}
