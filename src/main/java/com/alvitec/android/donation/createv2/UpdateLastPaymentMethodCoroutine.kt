package com.alvitec.android.donation.createv2

import kotlinx.coroutines.withContext
import user.usecase.PaymentMethodUseCase

internal suspend fun CreateDonationV2ViewModel.updateLastPaymentMethod() {
    // Taken from state before the IO switch, so later selections don't change what is saved.
    val paymentMethod = state.selectedPaymentMethod
    withContext(ioDispatcher) {
        // Saves the selection as the last payment method of a donation (not a top-up).
        setLastPaymentMethod.executeCatching(
            PaymentMethodUseCase.PaymentMethodParams(
                type = paymentMethod.type,
                isTopup = false,
                image = paymentMethod.imageUrl,
                name = paymentMethod.name,
                id = paymentMethod.id
            )
        )
    }
}
