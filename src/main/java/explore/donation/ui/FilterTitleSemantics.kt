/*
 * Sets the filter label's test tag and content description so the Text can be targeted apart from
 * the row that contains it.
 */
package explore.donation.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object FilterTitleSemantics : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = "exploreDonationFilterTitle"
        receiver.contentDescription = "title-filter"
    }

}
