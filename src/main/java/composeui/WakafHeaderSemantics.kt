/*
 * Semantics block for the confirmation detail header. Its test tag string differs from its content
 * description, so tests must match the tag value itself.
 */
package composeui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object WakafHeaderSemantics : (SemanticsPropertyReceiver) -> Unit {
   override fun invoke(receiver: SemanticsPropertyReceiver) {
      receiver.contentDescription = "wakaf-confirmation-detail-header"
      receiver.testTag = "wakif-confirmation-detail-header"
   }
}
