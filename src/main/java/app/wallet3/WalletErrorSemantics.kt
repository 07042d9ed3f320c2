/*
 * Tags the wallet error text with one fixed identifier, which WalletContent applies to its error
 * line.
 */
package app.wallet3

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.contentDescription

/** Примитив "text-wallet-error". */
object WalletErrorSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTag = "text-wallet-error"
        // Screen readers announce this content description, so they read the identifier string.
        semantics.contentDescription = "text-wallet-error"
    }
}
