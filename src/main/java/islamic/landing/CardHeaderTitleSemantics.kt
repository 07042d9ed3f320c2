/*
 * A semantics block for the card header title that sets the content description and test tag; as a
 * singleton, every use shares one instance.
 */
package islamic.landing

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object CardHeaderTitleSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantic: SemanticsPropertyReceiver) {
        semantic.contentDescription = "card-header-text-title"
        semantic.testTag = "text-title-test-tag"
    }
}
