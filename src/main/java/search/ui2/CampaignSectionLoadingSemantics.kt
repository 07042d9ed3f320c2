/*
 * Semantics block that gives the loading campaign section an accessibility description and a test
 * tag.
 */
package search.ui2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal val CampaignSectionLoadingSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "search campaign section loading state"
    testTag = "searchPopularKeywordLoadingView"
}
