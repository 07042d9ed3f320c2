/*
 * Semantics block for the confirmation footer description. It sets the content description and the
 * test tag to one identical string.
 */
package composeui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object ConfirmationFooterDescSemantics : (SemanticsPropertyReceiver) -> Unit {
   override fun invoke(receiver: SemanticsPropertyReceiver) {
      receiver.contentDescription = "wakaf-confirmation-footer-desc"
      receiver.testTag = "wakaf-confirmation-footer-desc"
   }
}
