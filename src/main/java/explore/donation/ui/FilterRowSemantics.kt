/*
 * Tags the whole clickable filter section with one test tag and content description, which tests
 * use to locate and tap it.
 */
package explore.donation.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object FilterRowSemantics : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = "exploreDonationFilterRow"
        receiver.contentDescription = "filter-row"
    }

}
