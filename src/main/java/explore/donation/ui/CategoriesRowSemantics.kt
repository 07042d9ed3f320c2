/*
 * Gives the whole clickable categories section one test tag and content description, so tests can
 * find and tap the section.
 */
package explore.donation.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object CategoriesRowSemantics : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = "exploreDonationCategoriesRow"
        receiver.contentDescription = "categories-row"
    }

}
