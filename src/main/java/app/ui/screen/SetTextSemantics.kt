package app.ui.screen

import androidx.compose.ui.semantics.testTag

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Semantics block that applies [text] to the receiver, or an empty string when it is null.
 */
class SetTextSemantics(private val text: String?) :
    (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Null text is passed as an empty string, so the receiver always gets a value.
        semantics.testTag = text.orEmpty()
    }
}
