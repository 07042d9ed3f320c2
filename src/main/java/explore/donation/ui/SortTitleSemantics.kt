/*
 * Sets the sort label's test tag and content description so tests can reach that Text apart from
 * its enclosing row.
 */
package explore.donation.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object SortTitleSemantics : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = "exploreDonationSortTitle"
        receiver.contentDescription = "sort-title"
    }

}
