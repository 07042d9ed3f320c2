/*
 * Writes a constant identifier for the footer information title text into the node's Compose
 * semantics.
 */
package app.actions

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/**
 * An object rather than a lambda, so every use refers to one instance.
 */
object FooterInformationTitleTextSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // The same identifier goes into both semantics properties
        semantics.testTag = "insurance-footer-information-title-text"
        semantics.contentDescription = "insurance-footer-information-title-text"
    }
}
