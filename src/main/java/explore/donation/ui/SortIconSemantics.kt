/*
 * Supplies the sort icon's test tag and content description, standing in for the null description
 * that its Image passes.
 */
package explore.donation.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object SortIconSemantics : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = "exploreDonationSortIcon"
        receiver.contentDescription = "icon-sort"
    }

}
