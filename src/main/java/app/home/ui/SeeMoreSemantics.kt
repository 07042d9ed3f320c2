package app.home.ui

import ip.s_2

object SeeMoreSemantics : s_2(1), Function1<O0.A_2, Unit> {
    override fun invoke(receiver: O0.A_2) {
        // Attaches the fixed strings "seeMoreText" and a readable section label to receiver.
        O0.w_2.g(receiver, "seeMoreText")
        O0.w_2.e(receiver, "impact success section - see more text")
    }
}
