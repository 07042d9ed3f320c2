/*
 * Gives a node one fixed string that serves as both its content description and its test tag.
 */
package donation2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

val StreakEntryPointDescSecondarySemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "streak-entry-point-desc-secondary"
    testTag = "streak-entry-point-desc-secondary"
}
