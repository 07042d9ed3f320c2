package campaign.detail.ui

import O0.w_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Passes one tag to both receiver calls, so change them together.
 */
object NazirInfoSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        w_2.e(receiver, "wakaf-nazir-info")
        w_2.g(receiver, "wakaf-nazir-info")
    }
}
