/*
 * Gives the category grid container a fixed accessibility description only. Unlike the card, image
 * and name blocks, it sets no test tag.
 */
package app.search.ui2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

object SearchCategoryItemListSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(propertyReceiver: SemanticsPropertyReceiver) {
        propertyReceiver.contentDescription = "search category item list container"
    }
}
