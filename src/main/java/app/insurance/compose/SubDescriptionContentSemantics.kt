/*
 * Semantics block for sub-description text that sets its content description and test tag to one
 * fixed string, so tests can match every such text node.
 */
package app.insurance.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

val SubDescriptionContentSemantics = object: (SemanticsPropertyReceiver) -> Unit { override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.contentDescription = "agreement-sub-description-content"
        p1.testTag = "agreement-sub-description-content"
    }
}
