/*
 * Supplies the semantics block for the continue-read text, setting the tag string
 * ContinueReadButton also passes to testTagId.
 */
package quran.ui

import androidx.compose.ui.semantics.testTag

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** Semantics of the continue-read CTA. */
internal object ContinueReadSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = "last-read-continue-read-cta"
    }
}
