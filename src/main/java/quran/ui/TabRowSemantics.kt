package quran.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** Semantics of the Quran tab row. */
internal object TabRowSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Both calls receive the same tag string.
        O0.w_2.e(receiver, "quran-tab-row")
        O0.w_2.g(receiver, "quran-tab-row")
    }
}
