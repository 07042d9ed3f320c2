/*
 * Reducer setting walletDisplayState to InactiveSufficientState, applied by the balance collector
 * when the state's amount is below the loaded balance.
 */
package com.alvitec.android.evsaza.my.detail

import app.campaign.report.WalletBalanceDisplayState
import com.alvitec.android.evsaza.my.detail.MyEvsaZaDetailViewModel.DetailUiState

object SetWalletErrorState : (DetailUiState) -> DetailUiState {
  override fun invoke(d: DetailUiState) =
      d.copy(walletDisplayState = WalletBalanceDisplayState.InactiveSufficientState)
}
