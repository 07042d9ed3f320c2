/*
 * Handles submitting a stop reason by recording a tracking action, starting the stop request for
 * the current donation type and schedule, and mapping each submit state the request emits onto the
 * view model. Every emission is first stored on the UI state. Success then hides the reason
 * dialog, shows a toast, navigates back and, after a short pause, launches a reload of the
 * schedule detail. An error hides the dialog and queues a snackbar with the error message.
 */
package com.alvitec.android.evsaza.my.detail

import app.evsaza.stop.RalveZa
import app.campaign.report.ReasonsDialogState
import app.campaign.report.SubmitState
import app.donation2.Reasons
import com.alvitec.android.evsaza.my.MyEvsaZaTracker.Action
import com.alvitec.android.evsaza.my.detail.MyEvsaZaDetailViewModel.DetailUiState
import com.alvitec.android.evsaza.my.detail.MyEvsaZaDetailViewModel.SnackBarEvent
import com.alvitec.android.evsaza.my.detail.MyEvsaZaDetailViewModel.ViewEffect
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import mvi.OnceValueHolder

suspend fun MyEvsaZaDetailViewModel.onReasonSubmit(submission: Reasons.Reason) {
  trackMyEvsaZa.trackAction(
      Action.ReasonSubmitClicked(
          state.donationType, state.evsaZaTarget, submission.description))
  val param = RalveZa.Param(state.donationType, state.scheduleId, submission)
  ralveZa.stop(param).collect(ReasonSubmitCollector(this))
}

private class ReasonSubmitCollector(private val viewModel: MyEvsaZaDetailViewModel) :
    FlowCollector<SubmitState> {
  override suspend fun emit(value: SubmitState) {
    // Stored before branching, so the UI state holds the latest submit state even for the
    // submitting and not-submitted cases, which do nothing else.
    viewModel.updateState(SetSubmitResultState(value))
    when (value) {
      is SubmitState.SubmittedState -> {
        viewModel.updateState(SetSubmitLoadingState)
        viewModel.sendEffect(ViewEffect.ShowToast(value.message))
        viewModel.sendEffect(ViewEffect.NavigateBack)
        // The schedule id is read only after this 300 ms pause, so any state change made during
        // the pause is seen by the reload.
        delay(300)
        val scheduleId = viewModel.state.scheduleId
        viewModel.viewModelScope.launch { com.alvitec.android.evsaza.my.detail.LoadScheduleDetailCoroutine(scheduleId) }
      }
      SubmitState.SubmittingState -> Unit
      is SubmitState.SubmitErrorState -> {
        viewModel.updateState(SetSubmitNoneState)
        // The snackbar goes through the pending effect value, wrapped in a holder, rather than
        // through sendEffect like the toast and back navigation above.
        viewModel.pendingEffect.value =
            OnceValueHolder(SnackBarEvent.ShowSnackBar(value.message))
      }
      SubmitState.NotSubmittedState -> Unit
    }
  }
}

private class SetSubmitResultState(private val submitState: SubmitState) : (DetailUiState) -> DetailUiState {
  override fun invoke(d: DetailUiState): DetailUiState {
    return d.copy(submitState = submitState)
  }

}

private object SetSubmitNoneState : (DetailUiState) -> DetailUiState {
  override fun invoke(d: DetailUiState) =
      d.copy(reasonDialogState2 = ReasonsDialogState.HideState)
}

private object SetSubmitLoadingState : (DetailUiState) -> DetailUiState {
  override fun invoke(d: DetailUiState) =
      d.copy(reasonDialogState2 = ReasonsDialogState.HideState)
}
