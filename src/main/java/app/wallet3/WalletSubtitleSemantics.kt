package app.wallet3

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import O0.e
import O0.g

/** Примитив "text-wallet-subtitle-section". */
object WalletSubtitleSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Same tag goes to both calls; keep the two strings identical.
        semantics.e("text-wallet-subtitle-section")
        semantics.g("text-wallet-subtitle-section")
    }
}
