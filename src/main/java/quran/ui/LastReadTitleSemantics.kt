/*
 * Supplies the semantics block for the last-read title, setting the tag string LastReadRowContent
 * also passes to testTagId.
 */
package quran.ui

import androidx.compose.ui.semantics.testTag

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object LastReadTitleSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = "last-read-title"
    }
}
