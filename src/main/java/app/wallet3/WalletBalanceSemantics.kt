package app.wallet3

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import O0.e
import O0.g

/** Примитив "text-wallet-balance". */
object WalletBalanceSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Both calls share this tag; keep the two in step.
        semantics.e("text-wallet-balance")
        semantics.g("text-wallet-balance")
    }
}
