/*
 * State reducer for the view-created step. It returns a copy of the given payment state that shows
 * the loading display and carries the intent's param, leaving every other field as it was.
 */
package com.alvitec.android.payment.paymentmethod

import com.alvitec.android.payment.paymentmethod.PaymentMethodState.LoadingState
import com.alvitec.android.payment.paymentmethod.PaymentMethodViewModel.PaymentIntent
import com.alvitec.android.payment.paymentmethod.PaymentMethodViewModel.PaymentState

internal class OnViewCreatedStateUpdate(
    private val pendingAction: PaymentIntent.ViewCreated,
) : (PaymentState) -> PaymentState {

    override fun invoke(state: PaymentState): PaymentState {
        return state.copy(
            mainDisplayState = LoadingState.INSTANCE,
            paymentMethodParam = pendingAction.param
        )
    }
}
