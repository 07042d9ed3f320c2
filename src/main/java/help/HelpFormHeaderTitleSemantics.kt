/*
 * Reusable semantics block giving the help form header title one string as both its test tag and
 * its content description.
 */
package help

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object HelpFormHeaderTitleSemantics :
    Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = "help-form-header-title"
        receiver.contentDescription = "help-form-header-title"
    }
}
