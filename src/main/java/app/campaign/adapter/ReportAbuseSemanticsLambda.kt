package app.campaign.adapter

import app.donation2.EvsaZaCampaignCategory
import app.home.MenuItem2
import androidx.compose.ui.semantics.testTag
import com.alvitec.android.campaign.report.ui.ReportAbuseViewModel

// Several unrelated lambda bodies share this class; kind selects the body.
class ReportAbuseSemanticsLambda(private val captured: Any?, private val kind: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST", "ReplaceArrayEqualityOpWithArraysEquals")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> { captured as ReportAbuseViewModel; return captured.state.copy(phoneNumberEmpty = true) }
            // The element is discarded, and an index outside the list still throws.
            1 -> { captured as java.util.List<Any?>; captured.get((p1 as Number).toInt()); return null }
            // Lowercases the title and turns single spaces into hyphens, so a title of "Top Up"
            // becomes "product-top-up".
            2 -> { p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver; captured as MenuItem2; p1.testTag = "product-${captured.title.lowercase().replace(" ", "-")}"; return Unit }
            else -> { p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver; captured as EvsaZaCampaignCategory; p1.testTag = "auto-donation-pof-category-${captured.title.lowercase().replace(" ", "-")}"; return Unit }
        }
    }
}
