/*
 * Marks each category card Box with a fixed accessibility description and test tag. Every card
 * shares these values, so looking up this tag matches one node per composed card.
 */
package app.search.ui2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object SearchCategoryCardSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(propertyReceiver: SemanticsPropertyReceiver) {
        propertyReceiver.contentDescription = "search category card item"
        propertyReceiver.testTag = "searchCategoryItemCard"
    }
}
