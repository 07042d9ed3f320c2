package com.alvitec.android.payment.paymentmethod

import com.alvitec.android.payment.paymentmethod.PaymentMethodViewModel.PaymentState

/**
 * Shows the loading view and keeps the list.
 */
internal object LoadingStateUpdater : (PaymentState) -> PaymentState {
  override fun invoke(state: PaymentState): PaymentState =
    state.copy(mainDisplayState = PaymentMethodState.LoadingState.INSTANCE)
}
