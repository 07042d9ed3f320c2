/*
 * Semantics block for the edit link in the wakif detail row. It sets one identical string as both
 * content description and test tag.
 */
package composeui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object WakifDetailEditSemantics : (SemanticsPropertyReceiver) -> Unit {
   override fun invoke(receiver: SemanticsPropertyReceiver) {
      receiver.contentDescription = "wakif-confirmation-detail-edit"
      receiver.testTag = "wakif-confirmation-detail-edit"
   }
}
