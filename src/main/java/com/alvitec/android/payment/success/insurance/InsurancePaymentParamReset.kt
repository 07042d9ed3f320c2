/*
 * Reducer that returns the incoming state with action set to Reset and param set to the held param
 * instance itself, not a copy.
 */
package com.alvitec.android.payment.success.insurance

import com.alvitec.android.payment.api.model.InsurancePaymentSuccessParam

class InsurancePaymentParamReset(private val param: InsurancePaymentSuccessParam) : (InsurancePaymentSuccessViewModel.State) -> InsurancePaymentSuccessViewModel.State {
    override fun invoke(it: InsurancePaymentSuccessViewModel.State) = it.copy(
        action = InsurancePaymentSuccessViewModel.State.Action.Reset,
        param = param
    )
}
