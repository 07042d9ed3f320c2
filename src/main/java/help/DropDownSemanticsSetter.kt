/*
 * Semantics block that gives the problem dropdown box one fixed test tag, so UI tests can find it.
 */
package help

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

object DropDownSemanticsSetter :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.testTag = "help-form-problem-drop-down"
    }
}
