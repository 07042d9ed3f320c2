package app.actions

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import semantics.e
import semantics.g

/**
 * The identifier reads riplay-button, not download-button; look it up by that exact string.
 */
object FooterDownloadButtonSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // The same identifier goes into both semantics properties
        e(semantics, "insurance-footer-download-riplay-button")
        g(semantics, "insurance-footer-download-riplay-button")
    }
}
