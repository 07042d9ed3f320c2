/*
 * Runs one of several small callbacks chosen by kind. Each body casts captured and p1 to its own
 * types, then returns a state copy or a found message, or forwards p1 to the captured object and
 * returns Unit.
 */
package app.campaign.adapter

import com.alvitec.android.campaign.report.ui.ReportAbuseViewModel
import com.alvitec.android.donation.createv2.CreateDonationV2Fragment
import app.conversation.Conversation2

// Several unrelated lambda bodies share this class; kind selects the body.
class ReportAbuseEventLambda(private val captured: Any?, private val kind: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST", "ReplaceArrayEqualityOpWithArraysEquals")
    override fun invoke(p1: Any?): Any? {
        // Each kind expects a captured value of the type named in its branch; a mismatched pair
        // fails with ClassCastException at the first cast.
        when (kind) {
            // Only builds the copy; captured.state stays unchanged until the caller applies it.
            0 -> { captured as ReportAbuseViewModel; return captured.state.copy(questionIsNotReachedMinimum = true) }
            1 -> { p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver; captured as O0.i_2; O0.w_2.f(p1, captured.a); return Unit }
            2 -> { p1 as D0.B_2; captured as P.w0_2; val l = D0.q_2.f(p1, false); captured.f(l); p1.a(); return Unit }
            3 -> { p1 as Boolean; captured as CreateDonationV2Fragment; captured.setLoadingVisible(p1); return Unit }
            // Returns the first message whose id equals p1, or null when none matches.
            4 -> { captured as Conversation2; p1 as String; return captured.messages.firstOrNull { p -> (p1 == p.id) } }
            5 -> { captured as java.util.List<Any?>; captured.get((p1 as Number).toInt()); return null }
            else -> { captured as (() -> Unit); captured.invoke(); return Unit }
        }
    }
}
