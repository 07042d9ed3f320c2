/*
 * Handles confirming the stop dialog: it tracks the tap, hides the stop dialog, and only then
 * launches a job in the view model scope, so the function returns without waiting for that job.
 */
package com.alvitec.android.evsaza.my.detail

import androidx.lifecycle.viewModelScope
import app.campaign.report.StopDialogState
import com.alvitec.android.evsaza.my.MyEvsaZaTracker.Action
import com.alvitec.android.evsaza.my.detail.MyEvsaZaDetailViewModel.DetailUiState
import kotlinx.coroutines.launch

fun MyEvsaZaDetailViewModel.onStopConfirmClick() {
  trackMyEvsaZa.trackAction(
      Action.StopConfirmClicked(state.donationType, state.evsaZaTarget))
  updateState(SetStopConfirmedState)
  viewModelScope.launch {
    UpdateReasonDialogStateJob()
  }
}
private object SetStopConfirmedState : (DetailUiState) -> DetailUiState {
  override fun invoke(d: DetailUiState) =
      d.copy(stopDialogState = StopDialogState.Hidden)
}
