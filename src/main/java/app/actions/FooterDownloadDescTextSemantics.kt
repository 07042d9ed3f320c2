package app.actions

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import semantics.e
import semantics.g

/**
 * Both literals below must change together, or the two properties stop matching.
 */
object FooterDownloadDescTextSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // The same identifier goes into both semantics properties
        e(semantics, "insurance-footer-download-desc-text")
        g(semantics, "insurance-footer-download-desc-text")
    }
}
