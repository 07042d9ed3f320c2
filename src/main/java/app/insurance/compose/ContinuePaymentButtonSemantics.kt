package app.insurance.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** Holder for the continue-payment button semantics. */
internal object ContinuePaymentButtonSemantics {
  /**
   * This is shared, so every button applies both calls with the same string.
   */
  val continuePaymentButtonSemantics: SemanticsPropertyReceiver.() -> Unit =
      {
        O0.w_2.e(this, "continue-payment-button")
        O0.w_2.g(this, "continue-payment-button")
      }
}
