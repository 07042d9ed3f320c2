/*
 * Stateless reducer that copies the payment state with its main display set to the error state and
 * every other field unchanged.
 */
package com.alvitec.android.payment.paymentmethod

import com.alvitec.android.payment.paymentmethod.PaymentMethodViewModel.PaymentState

internal object ErrorStateUpdater : (PaymentState) -> PaymentState {
  override fun invoke(state: PaymentState): PaymentState =
    state.copy(mainDisplayState = PaymentMethodState.ErrorState.INSTANCE)
}
