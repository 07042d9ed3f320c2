package app.wallet3

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import O0.e
import O0.g

/** Примитив "text-wallet-title-section". */
object WalletTitleSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Both calls get the same tag string; change them together.
        semantics.e("text-wallet-title-section")
        semantics.g("text-wallet-title-section")
    }
}
