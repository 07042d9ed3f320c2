/*
 * Tags the footer download desc text node with one fixed identifier through Compose semantics.
 */
package app.actions

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/**
 * Because it is a Function1 over the receiver, it can be used directly wherever a semantics block
 * is expected.
 */
object FooterDownloadDescTextSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // The same identifier goes into both semantics properties
        semantics.testTag = "insurance-footer-download-desc-text"
        semantics.contentDescription = "insurance-footer-download-desc-text"
    }
}
