/*
 * Tags a Compose node as the wallet balance text by writing one fixed identifier into its
 * semantics.
 */
package app.wallet3

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.contentDescription

/** Примитив "text-wallet-balance". */
object WalletBalanceSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTag = "text-wallet-balance"
        // Screen readers announce this content description, so they read the identifier string.
        semantics.contentDescription = "text-wallet-balance"
    }
}
