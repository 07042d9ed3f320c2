/*
 * Picks one callback body by kind; each casts captured and p1 to its own types and either returns
 * a value (a state copy, an index or a flag) or updates captured and returns Unit.
 */
package app.campaign.adapter

import com.alvitec.android.campaign.report.ui.ReportAbuseViewModel

// Several unrelated lambda bodies share this class; kind selects the body.
class ReportAbuseMiscLambda(private val captured: Any?, private val kind: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST", "ReplaceArrayEqualityOpWithArraysEquals")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> { captured as ReportAbuseViewModel; return captured.state.copy(questionIsNotReachedMinimum = false) }
            1 -> { captured as java.util.List<Any?>; captured.get((p1 as Number).toInt()); return null }
            // Returns the first i in 0 until list.a() where list.d(i) equals p1, or -1 if none
            // does; the list is fetched anew on every call.
            2 -> { captured as (() -> K.x_2); val list = captured.invoke(); val n = list.a(); for (i in 0 until n) { if (list.d(i).equals(p1)) return i }; return -1 }
            3 -> { p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver; captured as String; O0.w_2.e(p1, captured); return Unit }
            // captured.a is cleared only when the nested string is non-empty.
            4 -> { captured as ip.J_2; p1 as R.s_2; if ((p1.f.a.a.a.length > 0)) captured.a = false; return Unit }
            // p1 is ignored; a non-Boolean state value throws ClassCastException.
            5 -> { p1 as S.O2_2; captured as androidx.compose.runtime.MutableState<*>; return captured.value as Boolean }
            else -> { p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver; captured as l1.N_2; l1.P_2.a(p1, captured); return Unit }
        }
    }
}
