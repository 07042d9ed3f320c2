/*
 * Assigns one fixed identifier to a footer download button through its Compose semantics.
 */
package app.actions

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object FooterDownloadButtonSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // The same identifier goes into both semantics properties
        semantics.testTag = "insurance-footer-download-riplay-button"
        // This string differs from the object name, so search for this literal when matching the
        // node in tests.
        semantics.contentDescription = "insurance-footer-download-riplay-button"
    }
}
