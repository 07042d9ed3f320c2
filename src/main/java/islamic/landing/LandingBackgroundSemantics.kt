/*
 * A semantics block for the landing header's colored background that sets a content description
 * and a test tag, and fits Modifier.semantics.
 */
package islamic.landing

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object LandingBackgroundSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantic: SemanticsPropertyReceiver) {
        semantic.contentDescription = "landing-header-color-background"
        semantic.testTag = "image-background-test-tag"
    }
}
