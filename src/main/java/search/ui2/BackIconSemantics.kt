/*
 * Semantics block for the back icon that sets a fixed test tag and content description, so tests
 * and accessibility services can find it.
 */
package search.ui2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object BackIconSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.testTag = "backIcon"
        p1.contentDescription = "back button icon"
    }
}
