/*
 * Semantics block that gives the retry button a test tag for UI tests and the content description
 * read by accessibility services.
 */
package app.home.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object RetryButtonSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(
        semantics: SemanticsPropertyReceiver
    ) {
        with(semantics) {
            testTag = "retryButton"
            contentDescription = "impact error section - retry button"
        }
    }
}
