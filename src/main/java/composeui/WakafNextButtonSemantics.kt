/*
 * Semantics block for the next-payment button. It sets the content description and the test tag to
 * the same string for UI tests.
 */
package composeui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object WakafNextButtonSemantics : (SemanticsPropertyReceiver) -> Unit {
   override fun invoke(receiver: SemanticsPropertyReceiver) {
      receiver.contentDescription = "wakaf-confirmation-next-button"
      receiver.testTag = "wakaf-confirmation-next-button"
   }
}
