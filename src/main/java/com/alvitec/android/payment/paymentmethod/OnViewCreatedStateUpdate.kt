package com.alvitec.android.payment.paymentmethod

import com.alvitec.android.payment.paymentmethod.MainDisplayState.LoadingState
import com.alvitec.android.payment.paymentmethod.PaymentMethodListViewModel.PaymentIntent
import com.alvitec.android.payment.paymentmethod.PaymentMethodListViewModel.PaymentState

internal class OnViewCreatedStateUpdate(
    private val pendingAction: PaymentIntent.ViewCreated,
) : (PaymentState) -> PaymentState {

    /**
     * Sets loading and the new param in one copy; all other fields, including paymentMethodList,
     * carry over unchanged.
     */
    override fun invoke(state: PaymentState): PaymentState {
        return state.copy(
            mainDisplayState = LoadingState,
            paymentMethodParam = pendingAction.param
        )
    }
}
