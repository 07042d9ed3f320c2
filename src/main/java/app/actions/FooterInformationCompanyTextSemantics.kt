package app.actions

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import semantics.e
import semantics.g

/**
 * Holds no state, so the one shared instance writes the fixed company-text identifier on every
 * call.
 */
object FooterInformationCompanyTextSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // The same identifier goes into both semantics properties
        e(semantics, "insurance-footer-information-company-text")
        g(semantics, "insurance-footer-information-company-text")
    }
}
