/*
 * Labels the darkening gradient Spacer on each category card with a fixed accessibility
 * description and test tag, so tests can find the gradient layer separately from the image and
 * name.
 */
package app.search.ui2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object SearchCategoryGradientSpacerSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(propertyReceiver: SemanticsPropertyReceiver) {
        propertyReceiver.contentDescription = "search category gradient spacer"
        propertyReceiver.testTag = "searchCategoryGradientSpacer"
    }
}
