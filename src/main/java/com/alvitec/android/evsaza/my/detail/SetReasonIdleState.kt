/*
 * State reducer that hides the reason dialog by copying the UI state with reasonDialogState set to
 * HideState.
 */
package com.alvitec.android.evsaza.my.detail

import app.campaign.report.ReasonsDialogState
import com.alvitec.android.evsaza.my.detail.MyEvsaZaDetailViewModel.DetailUiState

object SetReasonIdleState : (DetailUiState) -> DetailUiState {
  override fun invoke(d: DetailUiState) =
      d.copy(reasonDialogState = ReasonsDialogState.HideState)
}
