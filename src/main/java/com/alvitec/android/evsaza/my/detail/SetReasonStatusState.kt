/*
 * Reducer that copies the UI state with reasonDialogState replaced by the dialog state given at
 * construction, leaving other fields unchanged.
 */
package com.alvitec.android.evsaza.my.detail

import app.campaign.report.ReasonsDialogState
import com.alvitec.android.evsaza.my.detail.MyEvsaZaDetailViewModel.DetailUiState

class SetReasonStatusState(private val reason: ReasonsDialogState) :
    (DetailUiState) -> DetailUiState {
  override fun invoke(d: DetailUiState): DetailUiState =
      d.copy(reasonDialogState = reason)
}
