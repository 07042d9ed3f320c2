package com.alvitec.android.donation.create

import kotlinx.coroutines.withContext
import user.usecase.PaymentMethodUseCase

internal suspend fun CreateDonationViewModel.updateLastPaymentMethod() {
    val params = state.selectedPaymentMethod.let {
        // Saves the current selection as the last method used for a donation (not a top-up).
        PaymentMethodUseCase.PaymentMethodParams(
            false, it.paymentMethodId, it.paymentMethodName, it.paymentMethodType, it.paymentMethodLogo
        )
    }
    withContext(ioDispatcher) {
        setLastPaymentMethod.executeCatching(params)
    }
}
