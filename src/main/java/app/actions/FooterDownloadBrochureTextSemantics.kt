package app.actions

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import semantics.e
import semantics.g

/**
 * Editing the brochure identifier means changing both literals below so they stay equal.
 */
object FooterDownloadBrochureTextSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // The same identifier goes into both semantics properties
        e(semantics, "insurance-footer-download-brochure-text")
        g(semantics, "insurance-footer-download-brochure-text")
    }
}
