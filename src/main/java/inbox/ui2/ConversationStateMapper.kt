/*
 * Nested inequality checks on caseIndex pick one of five bodies. Case 0 tags a semantics receiver
 * with a prefixed string, case 1 applies a captured N_2 via P_2, case 2 handles a sheet value, and
 * case 3 reads a list element and returns null. Any other index builds a bu.b_2 from fields of the
 * ConversationScreenView's current state.
 */
package inbox.ui2

import S.O2_2
import android.net.Uri
import kotlin.jvm.internal.Lambda
import kotlin.Unit
import kotlin.jvm.functions.Function1
import l1.N_2
import l1.P_2
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenView

/**
 * One-argument lambda whose body is selected by [caseIndex]; [capturedValue] is the value it closes over.
 */
class ConversationStateMapper(@JvmField val capturedValue: Any?, @JvmField val caseIndex: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(it: Any?): Any? {
        if (caseIndex != 0) {
            if (caseIndex != 1) {
                if (caseIndex != 2) {
                    if (caseIndex != 3) {
                        it as bu.b_2
                        val view = capturedValue as ConversationScreenView
                        val screenState = view.a.z
                        val title = screenState.b
                        // Uri.parse does not validate the string, but it throws
                        // NullPointerException if d is null.
                        val logoUri = Uri.parse(screenState.d)
                        // view.a.z is read again instead of reusing screenState, so each read sees
                        // whatever z holds then.
                        val currentState = view.a.z
                        val accessibilityTitle = currentState.B_3
                        val first = currentState.a.a
                        val second = view.a.z.a.a
                        val third = view.a.z.a.b
                        val fourth = view.a.z.a.b
                        // a.a fills two arguments and a.b fills the next two.
                        return bu.b_2(title, screenState.c, logoUri, accessibilityTitle, first, second, third, fourth)
                    } else {
                        val index = (it as Number).toInt()
                        (capturedValue as List<*>).get(index)
                        return null
                    }
                } else {
                    val sheetValue = it as O2_2
                    // Only Hidden invokes the captured function with Ja.t_2.a, but true is
                    // returned for every value.
                    if (sheetValue == O2_2.Hidden) {
                        (capturedValue as Function1<Any?, Any?>).invoke(Ja.t_2.a)
                    }
                    return true
                }
            } else {
                val tagValue = it as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                P_2.a(tagValue, capturedValue as N_2)
                return Unit
            }
        } else {
            val tagValue = it as androidx.compose.ui.semantics.SemanticsPropertyReceiver
            I.D_2.h(Q9.p_2.b(tagValue, "\$this\$semantics", "inbox-news-verification-status-icon-"), capturedValue as Int?, tagValue, tagValue, "inbox-news-verification-status-icon")
            return Unit
        }
    }
}
