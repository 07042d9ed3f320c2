/*
 * Semantics block for the footer background image. It sets only a test tag and gives no content
 * description.
 */
package composeui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

object FooterImageBackgroundSemantics : (SemanticsPropertyReceiver) -> Unit {
   override fun invoke(receiver: SemanticsPropertyReceiver) {
      receiver.testTag = "wakaf-footer-image-background"
   }
}
