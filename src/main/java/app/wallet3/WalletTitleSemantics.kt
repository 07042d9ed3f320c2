/*
 * Tags the wallet title text with one fixed identifier, which WalletContent applies to the title
 * it always shows.
 */
package app.wallet3

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.contentDescription

/** Примитив "text-wallet-title-section". */
object WalletTitleSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTag = "text-wallet-title-section"
        // Screen readers announce this content description, so they read the identifier string.
        semantics.contentDescription = "text-wallet-title-section"
    }
}
