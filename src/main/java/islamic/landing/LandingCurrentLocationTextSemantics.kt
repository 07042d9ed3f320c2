/*
 * Sets the content description and test tag on the landing header's current-location text, so both
 * assistive services and UI tests can identify that node.
 */
package islamic.landing

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object LandingCurrentLocationTextSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantic: SemanticsPropertyReceiver) {
        semantic.contentDescription = "landing-header-text-current-location"
        semantic.testTag = "text-current-location-test-tag"
    }
}
