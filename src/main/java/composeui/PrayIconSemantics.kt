/*
 * Semantics block for the wakaf footer's pray icon. It only sets a test tag, so UI tests can find
 * the image.
 */
package composeui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

object PrayIconSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = "wakaf-footer-image-pray"
    }
}
