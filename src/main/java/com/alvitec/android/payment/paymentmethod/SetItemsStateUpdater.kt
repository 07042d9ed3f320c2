/*
 * Returns a copy of the state that holds the given items and switches the main display to the
 * list, so render shows them.
 */
package com.alvitec.android.payment.paymentmethod

import com.alvitec.android.payment.paymentmethod.PaymentMethodViewModel.PaymentState

internal class SetItemsStateUpdater(
  private val items: ArrayList<PaymentMethodListItem>
) : (PaymentState) -> PaymentState {
  override fun invoke(state: PaymentState)=
    state.copy(
      paymentMethodList = items,
      mainDisplayState = PaymentMethodState.PaymentMethodsState.INSTANCE
    )
}
