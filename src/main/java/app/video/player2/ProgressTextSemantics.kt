/*
 * Gives the loading text node a content description and a test tag with the same string, so tests
 * can find it either way.
 */
package app.video.player2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object ProgressTextSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.contentDescription = "progress-text-title"
        p1.testTag = "progress-text-title"
    }
}
