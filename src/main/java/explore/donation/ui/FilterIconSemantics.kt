/*
 * Supplies the filter icon's test tag and content description in place of the null description
 * given to its Image.
 */
package explore.donation.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object FilterIconSemantics : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = "exploreDonationFilterIcon"
        receiver.contentDescription = "icon-filter"
    }

}
