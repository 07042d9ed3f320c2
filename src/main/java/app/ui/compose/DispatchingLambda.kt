/*
 * Packs six unrelated one-argument callbacks into one Function1 class. caseIndex picks the branch,
 * and each branch casts target and the argument to the types it needs, so a mismatched pair fails
 * with ClassCastException. Any index other than 0 to 4 falls to the last branch.
 */
package app.ui.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import java.util.HashMap
import kotlin.jvm.functions.Function1
import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListComposeActivity

class DispatchingLambda(@JvmField val target: Any?, @JvmField val caseIndex: Int) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val item = value as an.a_2
                // A null target is skipped by the safe call, but the item is still cast first.
                @Suppress("UNCHECKED_CAST")
                (target as Function1<an.a_2, Any?>?)?.invoke(item)
                return Unit
            }

            1 -> return Lp.j_2.v(target as Lp.j_2, value as Xp.f_2)

            2 -> {
                val kotlinClass = value as Qp.v_2
                val loader = target as Qp.a_2
                val first = HashMap<Any?, Any?>()
                val second = HashMap<Any?, Any?>()
                val third = HashMap<Any?, Any?>()
                // Only the first two maps reach the visitor; the third goes straight to the
                // result.
                val visitor = Qp.b_2(loader, first, kotlinClass, second)
                kotlinClass.a(visitor)
                return Qp.f_2(first, second, third)
            }

            3 -> {
                l1.P_2.a(value as SemanticsPropertyReceiver, target as l1.N_2)
                return Unit
            }

            4 -> {
                val conversationId = value as String
                (target as ConversationsListComposeActivity).m1(conversationId)
                return Unit
            }

            else -> {
                val url = value as String
                val owner = target as q4.i_2
                // The same string goes to both holders, d first, then c.
                owner.d.a.e(url)
                owner.c.a.e(url)
                return Unit
            }
        }
    }
}
