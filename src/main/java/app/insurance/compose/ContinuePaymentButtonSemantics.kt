/*
 * Shares one semantics block that gives the continue-payment button a single identifier as both
 * content description and test tag.
 */
package app.insurance.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/** Holder for the continue-payment button semantics. */
internal object ContinuePaymentButtonSemantics {
  val continuePaymentButtonSemantics: SemanticsPropertyReceiver.() -> Unit =
      {
        contentDescription = "continue-payment-button"
        testTag = "continue-payment-button"
      }
}
