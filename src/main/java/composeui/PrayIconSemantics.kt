package composeui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import semantics.SemanticsTags

/**
 * Tags the footer pray icon so it can be found by tag.
 */
object PrayIconSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        SemanticsTags.tag(receiver, "wakaf-footer-image-pray")
    }
}
