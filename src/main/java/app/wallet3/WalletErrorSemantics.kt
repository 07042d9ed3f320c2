package app.wallet3

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import O0.e
import O0.g

/** Примитив "text-wallet-error". */
object WalletErrorSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Both calls share one tag; edit them as a pair.
        semantics.e("text-wallet-error")
        semantics.g("text-wallet-error")
    }
}
