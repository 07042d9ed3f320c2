/*
 * Sets a fixed test tag on the save button's semantics so that UI tests can find the button by
 * that tag.
 */
package app.evsaza.ui5

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

internal object SaveButtonSemantics : Function1<SemanticsPropertyReceiver, Unit> {
  override operator fun invoke(receiver: SemanticsPropertyReceiver) {
    receiver.testTag = "auto-donation-activate-save-button"
  }
}
