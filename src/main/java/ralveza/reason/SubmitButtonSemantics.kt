/*
 * Sets the submit button's test tag to the same value that StopReasonContent also applies through
 * its testTag modifier.
 */
package ralveza.reason

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

object SubmitButtonSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.testTag = "stop_reason_submit_button"
    }
}
