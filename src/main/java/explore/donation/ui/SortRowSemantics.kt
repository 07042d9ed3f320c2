/*
 * Gives the clickable sort section one test tag and content description, which tests use to find
 * and tap it.
 */
package explore.donation.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object SortRowSemantics : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = "exploreDonationSortRow"
        receiver.contentDescription = "sort-row"
    }

}
