/*
 * Reducer that returns the incoming state with its param replaced by a copy of the held param,
 * leaving other fields unchanged.
 */
package com.alvitec.android.payment.success.insurance

import com.alvitec.android.payment.api.model.InsurancePaymentSuccessParam

class InsurancePaymentParamCopier(private val param: InsurancePaymentSuccessParam) : (InsurancePaymentSuccessViewModel.State) -> InsurancePaymentSuccessViewModel.State {
    override fun invoke(it: InsurancePaymentSuccessViewModel.State) = it.copy(
        param = param.copy()
    )
}
