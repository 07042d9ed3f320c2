/*
 * Sets one fixed string as both the content description and the test tag, and as a function object
 * it can be passed directly to Modifier.semantics.
 */
package app.home.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object CloseButtonSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) = with(semantics) {
        contentDescription = "islamic-corner-section-close-button"
        testTag = "islamic-corner-section-close-button"
    }
}
