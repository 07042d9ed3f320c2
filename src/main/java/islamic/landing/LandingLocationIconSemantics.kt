/*
 * A semantics block for the landing header's location icon that attaches a content description and
 * a test tag for tests to look up.
 */
package islamic.landing

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object LandingLocationIconSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantic: SemanticsPropertyReceiver) {
        semantic.contentDescription = "landing-header-icon-location-outline"
        semantic.testTag = "icon-location-outline-test-tag"
    }
}
