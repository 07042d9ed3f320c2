package com.alvitec.android.donation.create

import kotlinx.coroutines.withContext
import user.usecase.PaymentMethodUseCase

internal suspend fun CreateDonationViewModel.updateLastPaymentMethod() {
    val params = state.selectedPaymentMethod.let {
        // Saves the current selection as the last method used; the trailing flag is always false.
        PaymentMethodUseCase.PaymentMethodParams(
            it.type, it.id, it.name, it.label, false
        )
    }
    withContext(ioDispatcher) {
        saveLastPaymentMethodUseCase.executeCatching(params)
    }
}
