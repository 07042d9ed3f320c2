/*
 * Sets a fixed accessibility description and a test tag on a campaign thumbnail's semantics node;
 * it is passed as the properties block of Modifier.semantics, so each invocation writes both
 * values again.
 */
package app.search.ui2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object SearchCampaignImageSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(propertyReceiver: SemanticsPropertyReceiver) {
        propertyReceiver.contentDescription = "campaign last seen image"
        propertyReceiver.testTag = "searchCampaignLastSeenImage"
    }
}
