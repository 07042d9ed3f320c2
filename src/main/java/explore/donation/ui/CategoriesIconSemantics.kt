/*
 * Tags the categories icon with a test tag and content description. The Image itself passes a null
 * description, so this object supplies it.
 */
package explore.donation.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object CategoriesIconSemantics : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = "exploreDonationCategoriesIcon"
        receiver.contentDescription = "icon-categories"
    }

}
