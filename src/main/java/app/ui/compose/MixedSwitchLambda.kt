/*
 * Runs one of five behaviours on a single argument, chosen by kind. They are a semantics setter, a
 * call on a P.w0_2, building a WebViewScreenConfig for an activity, rebuilding an unread-messages
 * state from a MessageLogView's pagination, and creating a throwable that wraps p1. Kinds 2 and 3
 * and the else branch return what they build. Kinds 0 and 1 return Unit.
 */
package app.ui.compose

import com.alvitec.android.insurance.lifeinsurance.LifeInsuranceActivity
import insurance.LifeInsuranceWebCallback
import insurance.LifeInsuranceWebDefaults
import insurance.LifeInsuranceWebListener
import java.lang.reflect.Constructor
import kotlin.jvm.internal.Lambda
import webview.WebViewScreenConfig
import zendesk.messaging.android.internal.conversationscreen.messagelog.MessageLogView

/** One-argument lambda whose behaviour is selected by [kind]. */
class MixedSwitchLambda(val target: Any?, val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val captured = target
        return when (kind) {
            0 -> {
                l1.P_2.a(p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver, captured as l1.N_2)
                Unit
            }
            1 -> {
                (captured as P.w0_2).c((p1 as s0.d_2).a)
                Unit
            }
            2 -> {
                val webViewState = p1 as A5.n_2
                val activity = captured as LifeInsuranceActivity
                val webCallback = LifeInsuranceWebCallback(activity)
                val webListener = LifeInsuranceWebListener(activity)
                val activityAction = S.J_2(activity, 3)
                val defaults = LifeInsuranceWebDefaults.INSTANCE
                WebViewScreenConfig(webViewState, defaults, webCallback, webListener, activityAction)
            }
            3 -> {
                val unreadMessagesState = p1 as Ht.b_2
                val pagination = (captured as MessageLogView).w.o.h
                // The same pagination count fills two arguments of Ht.b_2.a, and NEW_MESSAGES is
                // passed as the kind.
                val count = pagination.j
                Ht.b_2.a(unreadMessagesState, Ht.k_2.NEW_MESSAGES, null, false, count, count, pagination.k, null, null, false, 450)
            }
            else -> {
                // Any kind outside 0 to 3 takes this branch. Here target must be a Constructor
                // with no parameters.
                val cause = p1 as Throwable
                // Build a new throwable of the same type wrapping the cause; null if that fails
                val result: Any? = try {
                    val created = (captured as Constructor<*>).newInstance() as Throwable
                    // initCause throws if the new throwable already has a cause. That exception,
                    // like any failure in newInstance or the cast, lands in the catch.
                    created.initCause(cause)
                    created
                } catch (failure: Throwable) {
                    // Whatever Uo.q_2.a returns is kept as result. If it is a Uo.p_2.b_2, the
                    // branch returns null instead.
                    Uo.q_2.a(failure)
                }
                (if (result !is Uo.p_2.b_2) result else null) as Throwable?
            }
        }
    }
}
