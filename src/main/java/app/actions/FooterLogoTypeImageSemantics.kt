package app.actions

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import semantics.e
import semantics.g

/**
 * Holds no state, so reusing it across calls carries nothing from one call to the next.
 */
object FooterLogoTypeImageSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // The same identifier goes into both semantics properties
        e(semantics, "insurance-footer-logo-type-image")
        g(semantics, "insurance-footer-logo-type-image")
    }
}
