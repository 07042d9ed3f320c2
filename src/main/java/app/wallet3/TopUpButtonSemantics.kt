package app.wallet3

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import O0.e
import O0.g

/** Примитив "button-wallet-top-up". */
object TopUpButtonSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Both calls share one tag; edit them as a pair.
        semantics.e("button-wallet-top-up")
        semantics.g("button-wallet-top-up")
    }
}
