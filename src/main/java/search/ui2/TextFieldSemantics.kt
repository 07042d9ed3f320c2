/*
 * Semantics block for the search keyword text field that assigns its test tag and content
 * description for tests and accessibility.
 */
package search.ui2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object TextFieldSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.testTag = "textField"
        p1.contentDescription = "search keyword text field"
    }
}
