/*
 * Semantics block for the confirmation detail title; WakafConfirmationDetailScreen applies it so
 * tests and screen readers find that text by one fixed string.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object WakafConfirmationTitleSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = "wakaf-confirmation-detail-title"
        receiver.contentDescription = "wakaf-confirmation-detail-title"
    }
}
