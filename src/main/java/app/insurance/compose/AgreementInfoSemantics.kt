/*
 * Semantics block giving the agreement info text the same fixed string as both its content
 * description and its test tag.
 */
package app.insurance.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

val AgreementInfoSemantics = object: (SemanticsPropertyReceiver) -> Unit { override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.contentDescription = "agreement-info-desc"
        p1.testTag = "agreement-info-desc"
    }
}
