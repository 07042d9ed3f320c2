/*
 * Semantics block for the confirmation footer title. It sets the content description and the test
 * tag to one identical string.
 */
package composeui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object ConfirmationFooterTitleSemantics : (SemanticsPropertyReceiver) -> Unit {
   override fun invoke(receiver: SemanticsPropertyReceiver) {
      receiver.contentDescription = "wakaf-confirmation-footer-title"
      receiver.testTag = "wakaf-confirmation-footer-title"
   }
}
