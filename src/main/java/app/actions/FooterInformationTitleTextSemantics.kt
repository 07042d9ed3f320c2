package app.actions

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import semantics.e
import semantics.g

/**
 * Renaming the identifier must be applied to both calls below to keep them equal.
 */
object FooterInformationTitleTextSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // The same identifier goes into both semantics properties
        e(semantics, "insurance-footer-information-title-text")
        g(semantics, "insurance-footer-information-title-text")
    }
}
