/*
 * Selects a callback body by kind: a state copy with fullNameEmpty cleared, a plain callback, a
 * job call on failure, or resolving a page for a campaign action.
 */
package app.campaign.adapter

import com.alvitec.android.campaign.report.ui.ReportAbuseViewModel
import k4.CampaignAction
import lo.HttpClient
import p4.UrlResolver

// Several unrelated lambda bodies share this class; kind selects the body.
class ReportAbuseStateLambda(private val captured: Any?, private val kind: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST", "ReplaceArrayEqualityOpWithArraysEquals")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> { captured as ReportAbuseViewModel; return captured.state.copy(fullNameEmpty = false) }
            1 -> { captured as (() -> Unit); captured.invoke(); return Unit }
            // A null throwable does nothing; only a real failure passes captured.job on.
            2 -> { captured as HttpClient; p1 as Throwable?; if (p1 != null) { Hq.K_2.c(captured.job, null) }; return Unit }
            else -> { p1 as Pair<*, *>; val page = p1.first as String; captured as UrlResolver
                // The action's ordinal picks the resolver, so (page, action with ordinal 1) calls
                // resolveSecondary(page); any ordinal above 2 throws.
                return when ((p1.second as CampaignAction).ordinal) {
                    0 -> captured.handler.resolvePrimary(page)
                    1 -> captured.handler.resolveSecondary(page)
                    2 -> captured.handler.resolveTertiary(page)
                    else -> throw NoWhenBranchMatchedException()
                } }
        }
    }
}
