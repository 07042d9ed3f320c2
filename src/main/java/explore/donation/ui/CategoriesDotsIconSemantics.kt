/*
 * Labels the categories dot indicator for UI tests and accessibility by setting its test tag and
 * content description each time the semantics block runs.
 */
package explore.donation.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object CategoriesDotsIconSemantics : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = "edCategoriesDotsIcon"
        receiver.contentDescription = "dots-icon-categories"
    }

}
