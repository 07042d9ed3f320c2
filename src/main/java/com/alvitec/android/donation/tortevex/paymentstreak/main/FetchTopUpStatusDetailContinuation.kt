/*
 * Asks currentTopUpDetailUseCase for the current top-up detail and navigates to the summary page
 * only on DataState; every other result is ignored.
 */
package com.alvitec.android.donation.tortevex.paymentstreak.main

import app.network.result.ApiState

internal suspend fun TorteVexPaymentMainViewModel.fetchTopUpStatusDetail() {
    when (val result = currentTopUpDetailUseCase.execute(null)) {
        is ApiState.SuccessState.DataState -> {
            sendEffect(PaymentStreakEvent.GoToSummaryPage.instance)
        }
        else -> {
            // no-op
        }
    }
}
