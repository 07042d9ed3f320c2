/*
 * Tags the certificate description node for UI tests, writing one fixed string as both its testTag
 * and its contentDescription.
 */
package campaign.detail.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object DescSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = "wakaf-certificate-desc"
        receiver.contentDescription = "wakaf-certificate-desc"
    }
}
