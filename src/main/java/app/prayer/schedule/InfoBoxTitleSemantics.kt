package app.prayer.schedule

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object InfoBoxTitleSemantics : ((SemanticsPropertyReceiver) -> Unit) {

    /**
     * Both calls get the same string, so change them together.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        O0.w_2.e(semantics, "info-box-title")
        O0.w_2.g(semantics, "info-box-title")
    }
}
