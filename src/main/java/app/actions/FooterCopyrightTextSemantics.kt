package app.actions

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/**
 * Stateless singleton, reusable across every recomposition.
 */
object FooterCopyrightTextSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // The same identifier goes into both semantics properties
        semantics.testTag = "insurance-footer-copyright-text"
        semantics.contentDescription = "insurance-footer-copyright-text"
    }
}
