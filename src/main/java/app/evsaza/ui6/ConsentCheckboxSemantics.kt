/*
 * Sets a fixed test tag on the consent checkbox when ConsentCheckbox uses it as its semantics
 * properties.
 */
package app.evsaza.ui6

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

object ConsentCheckboxSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = "check-box-user-consent"
    }
}
