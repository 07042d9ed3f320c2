/*
 * State reducer that swaps in the given payment method list and keeps the current display state
 * and all other fields.
 */
package com.alvitec.android.payment.paymentmethod

import com.alvitec.android.payment.paymentmethod.PaymentMethodViewModel.PaymentState

internal class SetPaymentMethodsState(
    private val items: ArrayList<PaymentMethodListItem>
) : (PaymentState) -> PaymentState {
    override fun invoke(state: PaymentState): PaymentState {
        return state.copy(paymentMethodList = items)
    }
}
