/*
 * Sets the semantics of the categories label Text, its test tag and content description, so tests
 * can target the label separately from its row.
 */
package explore.donation.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object CategoriesTitleSemantics : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = "exploreDonationCategoriesTitle"
        receiver.contentDescription = "categories-title"
    }

}
