/*
 * Reducer setting walletDisplayState to InactiveInsufficientState, applied by the balance
 * collector when the state's amount is at least the loaded balance.
 */
package com.alvitec.android.evsaza.my.detail

import app.campaign.report.WalletBalanceDisplayState
import com.alvitec.android.evsaza.my.detail.MyEvsaZaDetailViewModel.DetailUiState

object SetWalletIdleState : (DetailUiState) -> DetailUiState {
  override fun invoke(d: DetailUiState) =
      d.copy(walletDisplayState = WalletBalanceDisplayState.InactiveInsufficientState)
}
