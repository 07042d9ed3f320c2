/*
 * Puts one constant identifier on the footer information company text via Compose semantics.
 */
package app.actions

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object FooterInformationCompanyTextSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // The same identifier goes into both semantics properties
        semantics.testTag = "insurance-footer-information-company-text"
        // Must match the tag string so that lookups by either property agree.
        semantics.contentDescription = "insurance-footer-information-company-text"
    }
}
