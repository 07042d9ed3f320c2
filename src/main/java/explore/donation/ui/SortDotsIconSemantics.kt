/*
 * Labels the sort-section dot for tests and accessibility. It applies only while showSortDot keeps
 * that dot in the composition.
 */
package explore.donation.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object SortDotsIconSemantics : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = "edSortDotsIcon"
        receiver.contentDescription = "dots-icon-sort"
    }

}
