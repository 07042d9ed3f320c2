/*
 * Gives the footer title text a constant Compose semantics identifier for lookups.
 */
package app.actions

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/**
 * As a Function1 on the receiver, it can be passed as a semantics block.
 */
object FooterTitleTextSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // The same identifier goes into both semantics properties
        semantics.testTag = "insurance-footer-title-text"
        semantics.contentDescription = "insurance-footer-title-text"
    }
}
