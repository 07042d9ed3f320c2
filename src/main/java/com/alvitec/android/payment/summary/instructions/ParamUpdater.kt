/*
 * Reducer that stores the given payment instruction parameter in the UI state's paymentParam field
 * and leaves every other field as it was.
 */
package com.alvitec.android.payment.summary.instructions

import com.alvitec.android.payment.api.model.PaymentInstructionParam

internal class ParamUpdater(private val param: PaymentInstructionParam) : (PaymentInstructionViewModel.DetailUiState) -> PaymentInstructionViewModel.DetailUiState {
    override fun invoke(state: PaymentInstructionViewModel.DetailUiState): PaymentInstructionViewModel.DetailUiState {
        return state.copy(paymentParam = param)
    }

}
