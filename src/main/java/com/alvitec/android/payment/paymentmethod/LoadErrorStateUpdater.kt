/*
 * Gives the same result as ErrorStateUpdater: a copy of the state showing the error display, with
 * the current payment method list kept.
 */
package com.alvitec.android.payment.paymentmethod

import com.alvitec.android.payment.paymentmethod.PaymentMethodViewModel.PaymentState

internal object LoadErrorStateUpdater : (PaymentState) -> PaymentState {
  override fun invoke(state: PaymentState): PaymentState =
    state.copy(mainDisplayState = PaymentMethodState.ErrorState.INSTANCE)
}
