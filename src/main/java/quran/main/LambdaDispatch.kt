/*
 * Runs one of five bodies picked by mode, each casting target and the argument to the types that
 * body expects; a mismatched cast throws ClassCastException. Modes 2 and 3 return new objects
 * built from the incoming one. Mode 0 returns Unit and mode 1 returns null. Every other mode
 * returns the loaded fragment or null.
 */
package quran.main

import G0.q_2
import a0.h0_2
import app.state2.Z_2
import kq.a_2
import builtins.jvm.t_2
import zendesk.ui.android.R
import zendesk.ui.android.conversation.conversationextension.ConversationExtensionView
import zendesk.ui.android.conversation.conversationextension.conversationextensionheader.b_2

/**
 * One-argument lambdas sharing a single class: [mode] picks the body, [target] holds the captured value.
 */
internal class LambdaDispatch(val target: Any?, val mode: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        when (mode) {
            0 -> { // 0.25 when the position is zero, otherwise 0
                val coordinates = p as q_2
                val parent = coordinates.P()
                // Without a parent, s0.d_2.b is used directly as the position.
                val position = parent?.Y(coordinates, s0.d_2.b) ?: s0.d_2.b
                val atZero = (s0.d_2.e(position) == 0.0f)
                val alpha = if (atZero) 0.25f else 0.0f
                (target as h0_2).i(alpha)
                return Unit
            }
            1 -> {
                // An index outside the list throws IndexOutOfBoundsException; otherwise null is
                // returned whatever the element is.
                val index = (p as Number).toInt()
                (target as List<*>)[index]
                return null
            }
            2 -> {
                val state = p as b_2
                val viewState = (target as ConversationExtensionView).s
                val config = viewState.i
                val configFlag = config.m
                val stateValue = state.d
                // Only the fourth argument comes from the incoming state; the others are read from
                // the view's current config.
                val newState = b_2(config.c, config.d, config.b, stateValue, configFlag, config.j, config.e)
                return newState
            }
            3 -> {
                val buttonState = p as Gt.b_2
                val formView = target as Z_2
                val formFlag = formView.a.a.h
                val string = formView.resources.getString(R.string.zuia_form_send_button)
                val copy = Gt.b_2.a(buttonState, string, formFlag, null, null, null, false, 60)
                return copy
            }
            else -> { // loads a package fragment for the name and initializes it
                val fqName = p as Xp.c_2
                val provider = target as a_2
                // The same target is cast twice, so it must be both a_2 and t_2; when no stream is
                // found, T0 is skipped and null is returned.
                val builtInsProvider = target as t_2
                val stream = builtInsProvider.b.a(fqName)
                val fragment = stream?.let { input ->
                    val node = lq.c_2.a_2.a(fqName, builtInsProvider.a, builtInsProvider.c, input)
                    node
                }
                fragment?.T0(provider.d)
                return fragment
            }
        }
    }
}
