/*
 * Eight bodies picked by caseIndex share one Function1, and each casts its argument and
 * capturedValue to that case's types. Several cases only apply side effects and return Unit. Case
 * 5 builds a Wt.d_2 from the current state of a ConversationScreenView. Case 6 keeps a tracked
 * back callback on the dispatcher between calls: each call finishes the old one before handing the
 * event to the new one.
 */
package inbox.ui2

import P.a1_2
import h.F_2
import kotlin.jvm.internal.Lambda
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import l1.N_2
import l1.P_2
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenView

/**
 * One-argument lambda whose body is selected by [caseIndex]; [capturedValue] is the value it closes over.
 */
class ComposerStateDispatcher(@JvmField val capturedValue: Any?, @JvmField val caseIndex: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(it: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val tagValue = it as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                I.D_2.h(Q9.p_2.b(tagValue, "\$this\$semantics", "inbox-news-created-time-text-"), capturedValue as Int?, tagValue, tagValue, "inbox-news-created-time-text")
                Unit
            }
            1 -> {
                val tagValue = it as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                P_2.a(tagValue, capturedValue as N_2)
                Unit
            }
            2 -> {
                val index = (it as Number).toInt()
                (capturedValue as List<*>).get(index)
                null
            }
            3 -> {
                val coordinates = it as G0.q_2
                val tagValue = (capturedValue as a1_2).d()
                // d() may return null, and then the coordinates are dropped instead of stored.
                if (tagValue != null) {
                    tagValue.c = coordinates
                }
                Unit
            }
            4 -> {
                // Only the type is checked; the Boolean's value does not change what runs.
                it as Boolean
                (capturedValue as Function0<*>).invoke()
                Unit
            }
            5 -> {
                it as Wt.d_2
                val conversationState = (capturedValue as ConversationScreenView).a.z
                val theme = conversationState.a
                val s = theme.s
                val enabled = !conversationState.g
                var visibility = if (conversationState.A) 8 else 0
                val composerText = conversationState.k
                var j = theme.j
                // theme.j fills three consecutive arguments, and 4096 is passed as a fixed value.
                Wt.d_2(enabled, conversationState.j, conversationState.i, conversationState.r, visibility, 4096, s, j, j, j, composerText)
            }
            6 -> {
                val backEvent = it as h.b_2
                val dispatcher = capturedValue as F_2
                // Last registered callback that is enabled
                val callback = dispatcher.c.lastOrNull { candidate -> candidate.a }
                // The previously tracked callback's d runs first, then the new one replaces it. If
                // no callback is enabled, d becomes null and the event reaches nobody.
                if (dispatcher.d != null) {
                    dispatcher.d()
                }
                dispatcher.d = callback
                callback?.d(backEvent)
                Unit
            }
            else -> {
                // maxOf throws NoSuchElementException when the line count b.f is zero; line widths
                // of 120 and 80 store 120.
                val layoutResult = it as Q0.B_2
                // Widest line of the laid-out text
                val value = (0 until layoutResult.b.f).maxOf { line -> layoutResult.j(line) - layoutResult.i(line) }
                (capturedValue as ip.K_2).a = value
                Unit
            }
        }
    }
}
