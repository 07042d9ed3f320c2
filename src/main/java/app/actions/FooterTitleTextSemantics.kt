package app.actions

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import semantics.e
import semantics.g

/**
 * Holds no state; each invoke writes the fixed title-text identifier twice.
 */
object FooterTitleTextSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // The same identifier goes into both semantics properties
        e(semantics, "insurance-footer-title-text")
        g(semantics, "insurance-footer-title-text")
    }
}
