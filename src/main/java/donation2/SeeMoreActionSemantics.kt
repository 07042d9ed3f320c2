/*
 * Supplies the see-more link's semantics, giving accessibility services and UI tests the same
 * identifier for the action text.
 */
package donation2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal val SeeMoreActionSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "dua-see-more-action"
    testTag = "dua-see-more-action"
}
