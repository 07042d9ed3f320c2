package app.actions

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import semantics.e
import semantics.g

object FooterCopyrightTextSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // The same identifier goes into both semantics properties
        e(semantics, "insurance-footer-copyright-text")
        g(semantics, "insurance-footer-copyright-text")
    }
}
