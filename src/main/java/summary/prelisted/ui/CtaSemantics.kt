/*
 * Sets the semantics of the banner's CTA text. Tests find it by "button-cta", while screen readers
 * announce "text-cta-section".
 */
package summary.prelisted.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object CtaSemantics : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "text-cta-section"
        receiver.testTag = "button-cta"
    }
}
