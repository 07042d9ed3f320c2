package unnamed

import O0.w_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Both calls get the same tag string, so change them together.
 */
object WakafCloseIconSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        w_2.e(semantics, "wakaf-icon-close")
        w_2.g(semantics, "wakaf-icon-close")
    }
}
