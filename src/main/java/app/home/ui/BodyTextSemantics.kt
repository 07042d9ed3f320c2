package app.home.ui

import kotlin.jvm.internal.Lambda

object BodyTextSemantics : Lambda<Unit>(1), Function1<androidx.compose.ui.semantics.SemanticsPropertyReceiver, Unit> {
    /**
     * Attaches the fixed strings "bodyText" and a readable section label to receiver.
     */
    override fun invoke(receiver: androidx.compose.ui.semantics.SemanticsPropertyReceiver) {
        O0.w_2.g(receiver, "bodyText")
        O0.w_2.e(receiver, "impact success section - body text")
    }
}
