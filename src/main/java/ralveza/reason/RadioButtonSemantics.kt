/*
 * Sets a reason chip's test tag from its description, lowercased with the root locale and with
 * spaces turned into hyphens. For example, "Too Expensive" gives "radio-button-too-expensive".
 */
package ralveza.reason

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import app.donation2.Reasons.Reason
import java.util.Locale

class RadioButtonSemantics(val reason: Reason) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.testTag = "radio-button-" + reason.description.lowercase(Locale.ROOT).replace(" ", "-")
    }
}
