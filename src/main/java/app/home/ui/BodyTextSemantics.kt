package app.home.ui

import ip.s_2

object BodyTextSemantics : s_2(1), Function1<O0.A_2, Unit> {
    /**
     * Attaches the fixed strings "bodyText" and a readable section label to receiver.
     */
    override fun invoke(receiver: O0.A_2) {
        O0.w_2.g(receiver, "bodyText")
        O0.w_2.e(receiver, "impact success section - body text")
    }
}
