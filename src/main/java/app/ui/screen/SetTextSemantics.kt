package app.ui.screen

import O0.w_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Semantics block that applies [text] to the receiver, or an empty string when it is null.
 */
class SetTextSemantics(private val text: String?) :
    (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Null text is passed as an empty string, so the receiver always gets a value.
        w_2.e(semantics, text.orEmpty())
    }
}
