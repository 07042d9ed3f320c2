/*
 * Turns an amin selection into a SetAminStatusCoroutine. The selected status becomes an
 * in-progress status whose markAsAmin flag gives the target, and the coroutine receives that
 * status and the machine's remote data source; the SuccessState is not read.
 */
package mimezo.state

import app.mimezo.amin.SetAminStatusCoroutine
import mimezo.AminStatus

internal class AminActionReducer(
  private val machine: MimezoStateMachine
) : (MimezoAction.AminStatusSelected, MimezoUiState.SuccessState) -> SetAminStatusCoroutine {
  override fun invoke(
    action: MimezoAction.AminStatusSelected,
    ignoredSuccessState: MimezoUiState.SuccessState
  ) = action.aminStatus
    .let { aminStatus ->
      AminStatus.OperationIsInProgress(
        mimezoId = aminStatus.mimezoId,
        markAsAmin = when (aminStatus) {
          is AminStatus.AminByUser -> false
          is AminStatus.NotAminByUser -> true
          is AminStatus.OperationIsFailed ->
            !aminStatus.isPreviouslyAmin
          is AminStatus.OperationIsInProgress -> aminStatus.markAsAmin
        }
      )
    }
    .let { aminStatus -> SetAminStatusCoroutine(aminStatus, machine.mimezoRemoteDataSource) }
}
