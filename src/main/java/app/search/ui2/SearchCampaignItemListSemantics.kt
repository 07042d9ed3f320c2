/*
 * Gives the horizontal campaign list container a fixed accessibility description only; unlike the
 * image and title blocks, it sets no test tag.
 */
package app.search.ui2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

object SearchCampaignItemListSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(propertyReceiver: SemanticsPropertyReceiver) {
        propertyReceiver.contentDescription = "search campaign last seen item list container"
    }
}
