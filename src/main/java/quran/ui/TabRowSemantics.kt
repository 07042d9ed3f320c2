/*
 * Gives the Quran tab row its test tag and content description.
 */
package quran.ui

import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.contentDescription

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** Semantics of the Quran tab row. */
internal object TabRowSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = "quran-tab-row"
        // The description repeats the tag string, so accessibility services announce that
        // identifier.
        receiver.contentDescription = "quran-tab-row"
    }
}
