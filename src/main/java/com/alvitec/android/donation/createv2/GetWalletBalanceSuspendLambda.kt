/*
 * Fetches the wallet balance on the IO dispatcher and stores it in the view model. It then
 * compares the balance with the current nominal plus tip. If the wallet falls short and
 * forceRefresh is set, the selected payment method is reset to SelectedPaymentMethod(0) without
 * showing anything. In every other success case, the formatted balance and a shortfall warning are
 * shown. Failures and empty results show an error effect.
 */
package com.alvitec.android.donation.createv2

import app.network.result.ApiState
import app.refund.WalletBalance
import com.alvitec.android.donation.createv2.CreateDonationV2ViewModel.ViewEffect
import kotlinx.coroutines.withContext

internal class GetWalletBalanceSuspendLambda(
    private val viewModel: CreateDonationV2ViewModel,
    private val forceRefresh: Boolean
) {
    suspend operator fun invoke() {
        val response = withContext(viewModel.ioDispatcher) { fetchWalletBalanceUseCase() }
        when (response) {
            is ApiState.SuccessState.DataState -> {
                viewModel.walletBalance = response.data.balance
                val currentState = viewModel.state
                // For example, a nominal of 50000 plus a tip of 5000 needs a balance of at least
                // 55000, so 40000 is insufficient.
                val totalAmount = currentState.currentNominal + currentState.currentTip
                val isWalletSufficient = viewModel.walletBalance >= totalAmount
                if (!isWalletSufficient && forceRefresh) {
                    viewModel.updateState {
                        it.copy(selectedPaymentMethod = CreateDonationV2ViewModel.SelectedPaymentMethod(0))
                    }
                } else {
                    val formattedBalance = viewModel.currencyFormatter.format(0, viewModel.walletBalance)
                    viewModel.sendEffect(ViewEffect.ShowWalletBalance(true, formattedBalance))
                    viewModel.sendEffect(ViewEffect.ShowWalletWarning(!isWalletSufficient))
                }
            }
            is ApiState.ErrorState -> {
                viewModel.sendEffect(ViewEffect.ShowError(response.errorMessage))
            }
            is ApiState.SuccessState.EmptyState -> {
                viewModel.sendEffect(ViewEffect.ShowError("Terjadi kesalahan, coba beberapa saat lagi ya."))
            }
            else -> { /* no-op */ }
        }
    }

    private suspend fun fetchWalletBalanceUseCase(): ApiState<WalletBalance> {
        // The use case is called with a null argument.
        return viewModel.getWalletBalanceUseCase.execute(null)
    }
}
