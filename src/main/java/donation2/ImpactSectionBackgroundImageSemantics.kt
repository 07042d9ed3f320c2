/*
 * Sets a single fixed string as this node's content description and also as its test tag.
 */
package donation2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

val ImpactSectionBackgroundImageSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "impact-section-background-image"
    testTag = "impact-section-background-image"
}
