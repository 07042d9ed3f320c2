/*
 * Handles a tap on the stop button by tracking it with the current wallet display state, donation
 * type and target, then switching the stop dialog to its confirm state.
 */
package com.alvitec.android.evsaza.my.detail

import app.campaign.report.StopDialogState
import com.alvitec.android.evsaza.my.MyEvsaZaTracker.Action
import com.alvitec.android.evsaza.my.detail.MyEvsaZaDetailViewModel.DetailUiState

fun MyEvsaZaDetailViewModel.onStopButtonClick() {
  val donationType = state.donationType
  trackMyEvsaZa.trackAction(
      Action.DetailStopButtonClicked(
          state.walletDisplayState, donationType, state.evsaZaTarget))
  updateState(SetStopRequestedState)
}

private object SetStopRequestedState : (DetailUiState) -> DetailUiState {
  override fun invoke(d: DetailUiState) =
      d.copy(stopDialogState = StopDialogState.Confirm)
}
