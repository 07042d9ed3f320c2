/*
 * A semantics block for the card header button that sets its accessibility description and a test
 * tag, in a form that fits Modifier.semantics.
 */
package islamic.landing

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object CardHeaderButtonSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantic: SemanticsPropertyReceiver) {
        semantic.contentDescription = "card-header-button"
        semantic.testTag = "button-test-tag"
    }
}
