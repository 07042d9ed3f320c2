/*
 * Marks the impact error section's container with both a test tag and a content description, so
 * tests can locate it either way.
 */
package app.home.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object ErrorContainerSemantics : Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(it: SemanticsPropertyReceiver) {
        it.testTag = "container"
        it.contentDescription = "impact error section - container"
    }
}
