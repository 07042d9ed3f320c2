package com.alvitec.android.evsaza.my.detail

import app.campaign.report.ReasonsDialogState
import com.alvitec.android.evsaza.my.detail.EvsaZaDetailViewModel.DetailUiState

/**
 * Hides the reason dialog and copies every other DetailUiState field unchanged.
 */
object SetReasonIdleState : (DetailUiState) -> DetailUiState {
  override fun invoke(d: DetailUiState) =
      d.copy(reasonDialogState2 = ReasonsDialogState.HideState)
}
