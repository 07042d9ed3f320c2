/*
 * Sets both contentDescription and testTag of a Compose semantics node to one constant, so the
 * object can be passed directly wherever a semantics lambda is expected.
 */
package app.ui.compose2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object WakafPledgeTitleSemantics : (SemanticsPropertyReceiver) -> Unit {
    const val TEST_TAG = "wakaf-pledge-title"

    override operator fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        semanticsPropertyReceiver.contentDescription = TEST_TAG
        semanticsPropertyReceiver.testTag = TEST_TAG
    }
}
