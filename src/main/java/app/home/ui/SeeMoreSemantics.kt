package app.home.ui

import kotlin.jvm.internal.Lambda

object SeeMoreSemantics : Lambda<Unit>(1), Function1<androidx.compose.ui.semantics.SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: androidx.compose.ui.semantics.SemanticsPropertyReceiver) {
        // Attaches the fixed strings "seeMoreText" and a readable section label to receiver.
        O0.w_2.g(receiver, "seeMoreText")
        O0.w_2.e(receiver, "impact success section - see more text")
    }
}
