/*
 * Tags the wallet subtitle text with one fixed identifier, which WalletContent applies when the
 * subtitle is not empty.
 */
package app.wallet3

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.contentDescription

/** Примитив "text-wallet-subtitle-section". */
object WalletSubtitleSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTag = "text-wallet-subtitle-section"
        // Screen readers announce this content description, so they read the identifier string.
        semantics.contentDescription = "text-wallet-subtitle-section"
    }
}
