/*
 * Supplies the semantics block for the surah label, setting the tag string LastReadSurahText also
 * passes to testTagId.
 */
package quran.ui

import androidx.compose.ui.semantics.testTag

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object LastReadSurahSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = "last-read-surah"
    }
}
