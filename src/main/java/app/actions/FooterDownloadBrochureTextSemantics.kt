/*
 * Labels the footer download brochure text with a single fixed identifier in Compose semantics.
 */
package app.actions

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object FooterDownloadBrochureTextSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    /**
     * Called with the node's semantics receiver, it reads nothing and returns nothing.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // The same identifier goes into both semantics properties
        semantics.testTag = "insurance-footer-download-brochure-text"
        semantics.contentDescription = "insurance-footer-download-brochure-text"
    }
}
