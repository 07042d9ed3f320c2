/*
 * Sets a fixed accessibility description and test tag on each category card's image. This supplies
 * the label that the Image's own null contentDescription leaves out.
 */
package app.search.ui2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object SearchCategoryImageSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(propertyReceiver: SemanticsPropertyReceiver) {
        propertyReceiver.contentDescription = "search category image"
        propertyReceiver.testTag = "searchCategoryImage"
    }
}
