/*
 * Picks one of five callbacks by kind. Each case casts arg and the incoming value to the types it
 * needs, and kind 0 returns a Boolean. Kind 1 tags semantics, kind 3 returns a changed copy of a
 * DonationState, and the other kinds return Unit.
 */
package app.animation

class ActionLambda(val arg: Any?, val kind: Int) : Function1<Any?, Any> {
    override fun invoke(value: Any?): Any {
        when (kind) {
            // The result is true when value differs from the current value read through arg.
            // CrossfadeKt passes this predicate together with its list of states.
            0 -> return value != (arg as C.n0_2<*>).c.getValue()
            1 -> {
                val idx = arg as Int
                val receiver: androidx.compose.ui.semantics.SemanticsPropertyReceiver = (value as androidx.compose.ui.semantics.SemanticsPropertyReceiver)
                I.D_2.h(app.evsaza.ui.PlayerLogUtil.newBuilder(receiver, "\$this\$semantics",
                    "inbox-message-from-image-"), idx, receiver, receiver, "inbox-message-from-image")
                return Unit
            }
            2 -> {
                // The callback runs only when this call flips the shared flag from false to true.
                // While the flag stays true, later calls do nothing.
                if (J0.P0_2.b.compareAndSet(false, true)) {
                    (arg as Jq.f_2).j(Unit)
                }
                return Unit
            }
            3 -> return (value as donation.DonationState).copy(
                showMoreDonationHistory = (arg as donation.mydonation.MyDonationViewModel).moreHistoryState.current())
            else -> { (arg as Hq.c0_2).b(); return Unit }
        }
    }
}
