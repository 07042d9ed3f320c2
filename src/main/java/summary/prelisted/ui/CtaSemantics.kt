package summary.prelisted.ui

import O0.w_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object CtaSemantics : (SemanticsPropertyReceiver) -> Unit {

    /**
     * The second call gets "button-cta", unlike the title and description, which repeat one value.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        w_2.e(receiver, "text-cta-section")
        w_2.g(receiver, "button-cta")
    }
}
