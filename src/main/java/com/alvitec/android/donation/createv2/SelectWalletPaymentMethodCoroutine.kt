/*
 * Checks the wallet balance before a wallet-paid donation is submitted. The balance is fetched on
 * ioDispatcher and compared with nominal plus tip. Then either the donation is submitted or an
 * error effect is sent.
 */
package com.alvitec.android.donation.createv2

import kotlinx.coroutines.withContext
import app.network.result.ApiState
import app.refund.WalletBalance

internal suspend fun CreateDonationV2ViewModel.selectedWalletPaymentMethod(action: CreateDonationV2ViewModel.ViewIntent.SubmitAction) {
    // buttonEnabled is true only while the balance request runs.
    buttonEnabled.value = true
    val walletBalanceResult = withContext(ioDispatcher) {
        getWalletBalanceUseCase(null)
    } as ApiState<WalletBalance>
    buttonEnabled.value = false

    when (walletBalanceResult) {
        is ApiState.SuccessState.DataState -> {
            val total = state.currentNominal + state.currentTip
            // Equal counts as enough: balance 50000 with nominal 40000 and tip 10000 submits;
            // 49999 sends the formatted balance as a nominal error, then NominalSheet(true).
            if (walletBalanceResult.data.balance >= total) {
                submitDonation(action)
            } else {
                sendEffect(
                    CreateDonationV2ViewModel.ViewEffect.ShowNominalError(
                        true,
                        currencyFormatter.format(0, walletBalanceResult.data.balance)
                    )
                )
                sendEffect(CreateDonationV2ViewModel.ViewEffect.NominalSheet(true))
            }

        }

        is ApiState.ErrorState -> sendEffect(CreateDonationV2ViewModel.ViewEffect.ShowMessage(walletBalanceResult.errorMessage))
        is ApiState.SuccessState.EmptyState -> sendEffect(
            CreateDonationV2ViewModel.ViewEffect.ShowMessage(
                "Terjadi kesalahan, coba beberapa saat lagi ya."
            )
        )
    }
}
