/*
 * Picks one of eight callbacks by kind, casting arg and value for each case. The cases set a layer
 * property from a State, tag semantics, resolve a request, forward a URL click, update a flag or
 * copy GoPayLinkState.
 */
package app.animation

class ValueUpdater(val arg: Any?, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            // The State is read each time the callback runs, so a layer block built once still
            // picks up every new float. CrossfadeContent uses this case for its alpha.
            0 -> { (value as t0.U_2).d(((arg as androidx.compose.runtime.State<*>).value as Number).toFloat()); return Unit }
            1 -> {
                val idx = arg as Int
                val receiver: androidx.compose.ui.semantics.SemanticsPropertyReceiver = (value as androidx.compose.ui.semantics.SemanticsPropertyReceiver)
                I.D_2.h(app.evsaza.ui.PlayerLogUtil.newBuilder(receiver, "\$this\$semantics",
                    "inbox-message-description-text-"), idx, receiver, receiver, "inbox-message-description-text")
                return Unit
            }
            2 -> return (arg as f1.d_2).g0(40)
             3 -> return (value as hq.i_2).d((arg as Xp.f_2), Gp.c_2.WHEN_GET_SUPER_MEMBERS)
            4 -> {
                val request = value as V0.M_2
                // The request is rebuilt with its first field set to null and its other four
                // fields kept. The method returns the value that arg resolves for it.
                return (arg as V0.l_2).b(V0.M_2(null, request.b, request.c, request.d, request.e)).getValue()
            }
            // The string is wrapped in OnUrlClick before it goes to the callback held in arg.
            5 -> { (arg as Function1<Any, Any>).invoke(app.campaign.updatelist.OnUrlClick(value as String)); return Unit }
            6 -> { (arg as androidx.compose.runtime.MutableState<Boolean>).setValue(((value as r0.x_2).b())); return Unit }
            else -> return (value as app.gopay.link.GoPayLinkState).copy(linkButtonState = (arg as app.ui.theme.ButtonState))
        }
    }
}
