/*
 * Collects the wallet display flow and turns each balance emission into a wallet display state
 * update on the detail view model, comparing a loaded balance with the state's amount.
 */
package com.alvitec.android.evsaza.my.detail

import app.wallet3.BalanceState
import kotlinx.coroutines.flow.FlowCollector

suspend fun MyEvsaZaDetailViewModel.loadWalletBalance() {
  walletDisplay.executeSuspend(null).collect(WalletBalanceCollector(this))
}

private class WalletBalanceCollector(private val viewModel: MyEvsaZaDetailViewModel) :
    FlowCollector<BalanceState> {
  override suspend fun emit(value: BalanceState) {
    when (value) {
      BalanceState.Loading -> viewModel.updateState(SetWalletLoadingState)
      BalanceState.Empty -> viewModel.updateState(SetWalletEmptyState)
      is BalanceState.Balance -> {
        // Equal values count as enough, so amount 50 against balance 50 takes the idle branch, and
        // only a strictly larger balance reaches the error branch.
        if (viewModel.state.amount >= value.balance) {
          viewModel.updateState(SetWalletIdleState)
        } else {
          viewModel.updateState(SetWalletErrorState)
        }
      }
    }
  }
}
