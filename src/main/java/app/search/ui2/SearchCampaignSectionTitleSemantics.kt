/*
 * Labels the campaign section title with a fixed accessibility description and a test tag, so UI
 * tests can look up the title text node by that tag.
 */
package app.search.ui2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object SearchCampaignSectionTitleSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "search campaign last seen section title text"
        semantics.testTag = "searchCampaignLastSeenSectionTitle"
    }
}
