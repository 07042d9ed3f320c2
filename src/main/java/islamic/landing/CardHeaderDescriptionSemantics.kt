/*
 * Labels the card header description text with a content description and a separate test tag that
 * UI tests can use to find the node.
 */
package islamic.landing

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object CardHeaderDescriptionSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantic: SemanticsPropertyReceiver) {
        semantic.contentDescription = "card-header-text-description"
        semantic.testTag = "text-description-test-tag"
    }
}
