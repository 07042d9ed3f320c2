/*
 * Tags a Compose node as the donation wallet title by writing one fixed identifier into its
 * semantics.
 */
package app.wallet3

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.contentDescription

/** Примитив "text-wallet-title-donation". */
object WalletDonationTitleSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTag = "text-wallet-title-donation"
        // Screen readers announce this content description, so they read the identifier string
        // rather than any visible text.
        semantics.contentDescription = "text-wallet-title-donation"
    }
}
