/*
 * Labels the landing header's chevron icon for accessibility and gives it a test tag. As an object
 * it can be passed to Modifier.semantics without allocating a new lambda.
 */
package islamic.landing

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object LandingChevronIconSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantic: SemanticsPropertyReceiver) {
        semantic.contentDescription = "landing-header-icon-chevron-down-filled"
        semantic.testTag = "icon-chevron-down-filled-test-tag"
    }
}
