/*
 * Labels the loading spinner with a content description and a test tag, as one shared semantics
 * object passed to Modifier.semantics.
 */
package app.video.player2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object ProgressImageSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.contentDescription = "progress-video-image"
        p1.testTag = "progress-bar-image"
    }
}
