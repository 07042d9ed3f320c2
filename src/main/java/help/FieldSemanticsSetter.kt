/*
 * Semantics block that sets both the test tag and the content description of the problem heading
 * to one fixed string.
 */
package help

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object FieldSemanticsSetter : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.testTag = "help-form-problem-selection-field"
        p1.contentDescription = "help-form-problem-selection-field"
    }
}
