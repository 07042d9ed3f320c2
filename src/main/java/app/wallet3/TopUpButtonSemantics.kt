/*
 * Tags a Compose node as the wallet top-up button by writing one fixed identifier into its
 * semantics.
 */
package app.wallet3

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.contentDescription

/** Примитив "button-wallet-top-up". */
object TopUpButtonSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTag = "button-wallet-top-up"
        // Screen readers announce this content description, so they read the identifier string.
        semantics.contentDescription = "button-wallet-top-up"
    }
}
