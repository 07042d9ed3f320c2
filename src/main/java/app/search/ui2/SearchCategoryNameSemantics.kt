/*
 * Labels the category name Text on each card with a fixed accessibility description and test tag,
 * so tests can locate the name node inside a card.
 */
package app.search.ui2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object SearchCategoryNameSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(propertyReceiver: SemanticsPropertyReceiver) {
        propertyReceiver.contentDescription = "search category name text"
        propertyReceiver.testTag = "searchCategoryNameText"
    }
}
