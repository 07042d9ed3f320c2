/*
 * Five bodies picked by caseIndex: tag a semantics receiver, call a function held in a State with
 * a Float, format an entry as a quoted string, apply a string through O0.w_2.e, and copy the
 * result of b() into a MutableState.
 */
package inbox.ui2

import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda
import kotlin.Unit
import kotlin.jvm.functions.Function1

/**
 * One-argument lambda whose body is selected by [caseIndex]; [capturedValue] is the value it closes over.
 */
class FocusSemanticsDispatcher(@JvmField val capturedValue: Any?, @JvmField val caseIndex: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(it: Any?): Any? {
        if (caseIndex != 0) {
            if (caseIndex != 1) {
                if (caseIndex != 2) {
                    if (caseIndex != 3) {
                        // The value is written on every call, even when it has not changed.
                        val focused = (it as r0.x_2).b()
                        (capturedValue as MutableState<*>).value = focused
                        return Unit
                    }
                    val tagValue = it as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                    O0.w_2.e(tagValue, capturedValue as String)
                    return Unit
                }
                val entry = it as V0.v_2
                // When c() is abc and b() is 3, this yields 'abc' 3.
                return "'" + entry.c() + "' " + entry.b()
            }
            // The function is read from the State on each call, so a replaced function applies at
            // once. A result that is not a Float throws.
            val floatValue = (it as Number).toFloat()
            return ((capturedValue as State<*>).value as Function1<Any?, Any?>).invoke(floatValue) as Float?
        }
        val tagValue = it as androidx.compose.ui.semantics.SemanticsPropertyReceiver
        I.D_2.h(Q9.p_2.b(tagValue, "\$this\$semantics", "inbox-news-organization-icon-"), capturedValue as Int?, tagValue, tagValue, "inbox-news-organization-icon")
        return Unit
    }
}
