/*
 * Handles cancelling the stop dialog: the cancel tap is tracked with the donation type and target,
 * then only the stop dialog state is changed, to hidden.
 */
package com.alvitec.android.evsaza.my.detail

import app.campaign.report.StopDialogState
import com.alvitec.android.evsaza.my.MyEvsaZaTracker.Action
import com.alvitec.android.evsaza.my.detail.MyEvsaZaDetailViewModel.DetailUiState

fun MyEvsaZaDetailViewModel.onStopCancelClick() {
  val donationType = state.donationType
  trackMyEvsaZa.trackAction(
      Action.StopCancelClicked(donationType, state.evsaZaTarget))
  updateState(SetStopCancelledState)
}

private object SetStopCancelledState : (DetailUiState) -> DetailUiState {
  override fun invoke(d: DetailUiState) =
      d.copy(stopDialogState = StopDialogState.Hidden)
}
