/*
 * Chooses a callback by kind: a state copy with phoneNumberEmpty cleared, a semantics call that
 * takes a captured String, or a list read.
 */
package app.campaign.adapter

import com.alvitec.android.campaign.report.ui.ReportAbuseViewModel

// Several unrelated lambda bodies share this class; kind selects the body.
class ReportAbuseTagSemanticsLambda(private val captured: Any?, private val kind: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST", "ReplaceArrayEqualityOpWithArraysEquals")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Returns a new state and leaves captured.state as it was, so the caller must apply
            // the copy.
            0 -> { captured as ReportAbuseViewModel; return captured.state.copy(phoneNumberEmpty = false) }
            1 -> { p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver; captured as String; O0.w_2.e(p1, captured); return Unit }
            else -> { captured as java.util.List<Any?>; captured.get((p1 as Number).toInt()); return null }
        }
    }
}
