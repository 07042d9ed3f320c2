/*
 * Records the chosen payment method and resets its validation result to empty; the action must be
 * OnPaymentMethodSelected, or the cast throws ClassCastException.
 */
package app.allelor

import app.allelor.model.PaymentMethodValidationResult.PaymentMethodValidationEmpty

class ErrorStateUpdate(private val action: AlleLorViewModel.ViewIntent) :
    (AlleLorViewModel.ViewState) -> AlleLorViewModel.ViewState {
    override fun invoke(state: AlleLorViewModel.ViewState) =
        state.copy(
            selectedPaymentMethod = (action as AlleLorViewModel.ViewIntent.OnPaymentMethodSelected).selectedPaymentMethod,
            paymentMethodValidationResult = PaymentMethodValidationEmpty
        )
}
