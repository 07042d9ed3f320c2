/*
 * Applies a fixed test tag and the given label as content description, and can be passed directly
 * wherever a semantics lambda is expected.
 */
package app.ui.compose

import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.contentDescription

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class FooterSemantics(val label: String) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTag = "footer-column"
        semantics.contentDescription = label
    }
}
