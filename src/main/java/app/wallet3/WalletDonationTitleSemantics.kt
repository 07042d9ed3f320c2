package app.wallet3

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import O0.e
import O0.g

/** Примитив "text-wallet-title-donation". */
object WalletDonationTitleSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Same tag string for both calls; change them together if renaming.
        semantics.e("text-wallet-title-donation")
        semantics.g("text-wallet-title-donation")
    }
}
