/*
 * Checks that the wallet can cover the donation before a wallet payment continues. It fetches the
 * balance on the IO dispatcher with the loading flag set around the call, then either continues
 * the payment or shows the balance and a warning. An error result or an empty result is shown as
 * an error message instead.
 */
package com.alvitec.android.donation.create

import app.format.formatNumber
import app.network.result.ApiState
import kotlinx.coroutines.withContext

internal suspend fun CreateDonationViewModel.selectedWalletPaymentMethod(e: CreateDonationViewModel.ViewIntent.ContinuePaymentButtonTapped) {
    isLoading.value = true
    val result = withContext(ioDispatcher) { getWalletBalanceUseCase.execute(null) }
    // The loading flag is cleared as soon as the call returns, before any effect is sent.
    isLoading.value = false
    when (result) {
        is ApiState.SuccessState.DataState -> {
            val walletBalance = result.data.balance
            // A balance exactly equal to the nominal is enough; below it, nothing is submitted and
            // the balance plus warning are shown.
            if (walletBalance >= state.currentNominal)
                CreateDonationViewModel.handleContinuePayment(this, e)
            else {
                // For example, a balance of 40000 against a nominal of 50000 shows the formatted
                // 40000 followed by the warning.
                sendEffect(CreateDonationViewModel.ViewEffect.ShowWalletBalance(balance = walletBalance.formatNumber()))
                sendEffect(CreateDonationViewModel.ViewEffect.ShowWalletBalanceWarning(true))
            }
        }
        is ApiState.ErrorState ->
            sendEffect(CreateDonationViewModel.ViewEffect.ShowError(result.errorMessage))
        is ApiState.SuccessState.EmptyState ->
            sendEffect(CreateDonationViewModel.ViewEffect.ShowError("Terjadi kesalahan, coba beberapa saat lagi ya."))
    }
}
