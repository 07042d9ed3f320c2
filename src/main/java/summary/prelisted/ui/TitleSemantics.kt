package summary.prelisted.ui

import O0.w_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object TitleSemantics : (SemanticsPropertyReceiver) -> Unit {

    /**
     * Both calls get the same value. CtaSemantics is the one that uses two different values.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        w_2.e(receiver, "text-title-section")
        w_2.g(receiver, "text-title-section")
    }
}
