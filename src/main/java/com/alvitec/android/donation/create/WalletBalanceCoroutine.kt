/*
 * Fetches the wallet balance on ioDispatcher and compares it with the state's currentNominal. Data
 * always sends ShowWalletBalance with the formatted balance and may then send a warning. Error or
 * empty sends ShowError.
 */
package com.alvitec.android.donation.create

import app.format.Formats
import app.network.result.ApiState
import kotlinx.coroutines.withContext

/**
 * The Boolean parameter matters only when the balance is enough. In that case, false still
 * triggers a warning.
 */
suspend fun walletBalanceCoroutine(viewModel: CreateDonationViewModel, it: Boolean) {
    when (
        val result = withContext(viewModel.ioDispatcher) {
            viewModel.getWalletBalanceUseCase.execute(null)
        }
    ) {
        is ApiState.SuccessState.DataState -> {
            val balance = result.data.balance
            val amount = viewModel.state.currentNominal
            // An equal balance counts as enough: a balance of 50000 against an amount of 50000
            // gives true.
            val isEnough = balance >= amount
            viewModel.sendEffect(
                CreateDonationViewModel.ViewEffect.ShowWalletBalance(
                    balance = Formats.formatNumber(balance),
                ),
            )
            // A warning goes out when funds are short or when it is false. The flag is true only
            // for short funds: a balance of 10 against 20 sends true, while enough funds with it
            // false sends false.
            if (!isEnough || !it) {
                viewModel.sendEffect(
                    CreateDonationViewModel.ViewEffect.ShowWalletBalanceWarning(
                        !isEnough,
                    ),
                )
            }
        }
        is ApiState.ErrorState -> viewModel.sendEffect(
            CreateDonationViewModel.ViewEffect.ShowError(
                result.errorMessage,
            ),
        )
        is ApiState.SuccessState.EmptyState ->
            viewModel.sendEffect(
                CreateDonationViewModel.ViewEffect.ShowError(
                    "Terjadi kesalahan, coba beberapa saat lagi ya.",
                ),
            )
    }
}
