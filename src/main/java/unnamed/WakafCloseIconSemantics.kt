/*
 * Semantics block for the wakaf close icon, giving its node one fixed string as both test tag and
 * content description.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object WakafCloseIconSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTag = "wakaf-icon-close"
        semantics.contentDescription = "wakaf-icon-close"
    }
}
