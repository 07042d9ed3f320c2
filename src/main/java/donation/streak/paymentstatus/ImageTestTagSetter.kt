/*
 * Semantics block that gives the donation image one string as both its content description and its
 * test tag, for UI tests.
 */
package donation.streak.paymentstatus

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

val ImageTestTagSetter: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "streak-recovery-payment-status-image-donation"
    testTag = "streak-recovery-payment-status-image-donation"
}
