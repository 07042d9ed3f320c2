package unnamed

import O0.w_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Both calls get the same tag string, so change them together.
 */
object WakafPaymentInfoSemantics: (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        w_2.e(semantics, "wakaf-payment-info")
        w_2.g(semantics, "wakaf-payment-info")
    }
}
