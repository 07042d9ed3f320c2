/*
 * State reducer that sets the payment method list and switches the main display to the payment
 * methods state in one copy, so both change in the same update.
 */
package com.alvitec.android.payment.paymentmethod

import com.alvitec.android.payment.paymentmethod.PaymentMethodState.PaymentMethodsState
import com.alvitec.android.payment.paymentmethod.PaymentMethodViewModel.PaymentState

internal class SetPaymentMethodsWithStatus(
    private val items: ArrayList<PaymentMethodListItem>
) : (PaymentState) -> PaymentState {
    override fun invoke(state: PaymentState): PaymentState {
        return state.copy(
            paymentMethodList = items,
            mainDisplayState = PaymentMethodsState.INSTANCE
        )
    }
}
