/*
 * Runs one of six behaviours on a single argument, chosen by kind. Each branch casts target and p1
 * to the types it expects, so a wrong pairing fails with a ClassCastException. Only branch 3
 * returns a value: it renders a projection as text. The other branches return Unit.
 */
package app.ui.compose

import android.os.Handler
import android.os.Looper
import android.view.View
import kotlin.jvm.internal.Lambda
import zendesk.ui.android.conversation.conversationextension.ConversationExtensionView

/** One-argument lambda whose behaviour is selected by [kind]. */
class ArgumentSwitchLambda(val target: Any?, val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Any kind other than 0 to 4 falls into the else branch, which posts to a view's handler.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        // A null target skips the call. The cast of p1 to Number is then never evaluated either.
        0 -> {
            (target as ((Int) -> Any?)?)?.invoke((p1 as Number).toInt())
            Unit
        }
        1 -> {
            l1.P_2.a(p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver, target as l1.N_2)
            Unit
        }
        2 -> {
            (target as ConversationExtensionView).s.d_5.invoke(p1 as String)
            Unit
        }
        3 -> {
            val projection = p1 as oq.l0_2
            val rendered: String
            // When projection.a() holds, the result is "*". Otherwise the type text gets b() as a
            // prefix unless b() is INVARIANT.
            if (projection.a()) {
                rendered = "*"
            } else {
                val type = projection.getType()
                val typeText = (target as Zp.d_2).t(type)
                rendered = if (projection.b() == oq.y0_2.INVARIANT) typeText else "${projection.b()} $typeText"
            }
            rendered
        }
        4 -> {
            (target as io.ktor.utils.io.e_2).b(p1 as Throwable)
            Unit
        }
        else -> {
            // p1 must be a function with no arguments, and target must be a j1.F_2 view.
            val function = p1 as () -> Any?
            val view: View = target as j1.F_2
            // view.handler is null when the view is detached. The test below then compares null
            // with Looper.myLooper(). On a thread without a looper, function runs right away. On a
            // thread with a looper, the safe-call post does nothing.
            val handler: Handler? = view.handler
            // Run right away on the view's own looper, otherwise post to its handler
            if (handler?.looper == Looper.myLooper()) {
                function.invoke()
            } else {
                view.handler?.post(Z2.q_2(function, 2))
            }
            Unit
        }
    }
}
