/*
 * Labels the filter-section dot for tests and accessibility. It runs only while that dot is
 * composed, that is, while showFilterDot is true.
 */
package explore.donation.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object FilterDotsIconSemantics : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = "edFilterDotsIcon"
        receiver.contentDescription = "dots-icon-filter"
    }

}
