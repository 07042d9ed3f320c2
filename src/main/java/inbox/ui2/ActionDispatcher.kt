/*
 * Runs one of four bodies picked by caseIndex, casting both the argument and capturedValue to the
 * types that case expects, so a wrong pairing throws ClassCastException. Case 0 tags a semantics
 * receiver, case 1 draws a line across a drawing scope, case 2 removes a key and hands the result
 * on, and any other index reads a list element.
 */
package inbox.ui2

import S.Z3_2
import androidx.compose.runtime.State
import kotlin.jvm.internal.Lambda
import kotlin.Unit
import kotlin.jvm.functions.Function1

/**
 * One-argument lambda whose body is selected by [caseIndex]; [capturedValue] is the value it closes over.
 */
class ActionDispatcher(
    @JvmField val capturedValue: Any?,
    @JvmField val caseIndex: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(it: Any?): Any? = when (caseIndex) {
        0 -> {
            val receiver = it as androidx.compose.ui.semantics.SemanticsPropertyReceiver
            // The cast to Int? accepts null, but a non-Int value throws.
            I.D_2.h(
                Q9.p_2.b(receiver, "\$this\$semantics", "inbox-news-campaign-title-fundraiser-text-"),
                capturedValue as Int?,
                receiver, receiver,
                "inbox-news-campaign-title-fundraiser-text"
            )
            Unit
        }
        1 -> {
            val scope = it as v0.g_2
            val lineColor = ((capturedValue as State<*>).value as t0.B_2).a
            val edgeLength = scope.L0(Z3_2.a)
            val thickness = scope.L0(Z3_2.b)
            // Half the thickness, so the stroke runs from inset to edgeLength minus inset; with
            // edgeLength 20 and thickness 4 it spans 2 to 18.
            val inset = thickness / 2
            v0.f_2.f(scope, lineColor, Dq.l_2.d(inset, s0.d_2.e(scope.V0())), Dq.l_2.d(edgeLength - inset, s0.d_2.e(scope.V0())), thickness, 1, 480)
            Unit
        }
        2 -> {
            val persistence = it as Ys.d_2
            // The key is removed first, so the collection c passed below no longer holds it.
            persistence.c.remove(capturedValue as String)
            Ys.d_2.a(persistence, null, persistence.c, 3)
        }
        else -> {
            val index = (it as Number).toInt()
            (capturedValue as List<*>).get(index)
            null
        }
    }
}
