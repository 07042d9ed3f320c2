/*
 * Semantics block for the wakif detail title text. It sets the same string as content description
 * and test tag, so one name finds it.
 */
package composeui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object WakifDetailTitleSemantics : (SemanticsPropertyReceiver) -> Unit {
   override fun invoke(receiver: SemanticsPropertyReceiver) {
      receiver.contentDescription = "wakif-confirmation-detail-title"
      receiver.testTag = "wakif-confirmation-detail-title"
   }
}
