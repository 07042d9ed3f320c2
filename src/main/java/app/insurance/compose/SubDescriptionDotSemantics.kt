/*
 * Semantics block for the bullet dot before each sub-description, giving it the same fixed string
 * as content description and test tag.
 */
package app.insurance.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

val SubDescriptionDotSemantics = object: (SemanticsPropertyReceiver) -> Unit { override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.contentDescription = "agreement-sub-description-dot"
        p1.testTag = "agreement-sub-description-dot"
    }
}
