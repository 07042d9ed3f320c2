/*
 * Gives a node one fixed string as both content description and test tag.
 */
package donation2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

val ImpactSectionDescSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "impact-section-desc"
    testTag = "impact-section-desc"
}
