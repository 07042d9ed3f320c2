package unnamed

import O0.w_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Both calls get the same tag string, so change them together.
 */
object WakafConfirmationTitleSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        w_2.e(receiver, "wakaf-confirmation-detail-title")
        w_2.g(receiver, "wakaf-confirmation-detail-title")
    }
}
