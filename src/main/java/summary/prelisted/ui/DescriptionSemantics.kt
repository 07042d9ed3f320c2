package summary.prelisted.ui

import O0.w_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object DescriptionSemantics : (SemanticsPropertyReceiver) -> Unit {

    /**
     * Both calls get the same value, as in TitleSemantics.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        w_2.e(receiver, "text-description-section")
        w_2.g(receiver, "text-description-section")
    }
}
