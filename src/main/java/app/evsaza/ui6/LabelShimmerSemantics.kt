package app.evsaza.ui6

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import O0.w_2
import kotlin.Unit
import kotlin.jvm.functions.Function1

/**
 * Both calls receive the same string; change them together to keep them matching.
 */
object LabelShimmerSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        w_2.e(semantics, "wallet-text-label-shimmer")
        w_2.g(semantics, "wallet-text-label-shimmer")
    }
}
