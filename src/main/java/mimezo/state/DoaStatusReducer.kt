/*
 * Starts a report for the item whose id is in the action. It finds that item in the success list
 * and turns its report status into an in-progress status that carries the report content. That
 * status and the machine's remote data source then go into a ReportContentCoroutine.
 */
package mimezo.state

import app.mimezo.report.ReportContentCoroutine
import mimezo.ReportStatus

internal class DoaStatusReducer(
  private val machine: MimezoStateMachine
) : (MimezoAction.ReportMimezo, MimezoUiState.SuccessState) -> ReportContentCoroutine {
  override fun invoke(
    action: MimezoAction.ReportMimezo,
    successState: MimezoUiState.SuccessState
  ): ReportContentCoroutine {
    for (mimezo in successState.mimezoItems) {
      if (mimezo.id == action.mimezoId) {
        // isPreviouslyReported records whether the item counted as reported before this attempt;
        // failed and in-progress statuses pass on their own flag.
        return mimezo.reportStatus
          .let { reportStatus ->
            ReportStatus.ReportOperationInProgress(
              mimezoId = reportStatus.mimezoId,
              isPreviouslyReported = when (reportStatus) {
                is ReportStatus.NotReportedByUser -> false
                is ReportStatus.ReportOperationFailed -> reportStatus.isPreviouslyReported
                is ReportStatus.ReportOperationInProgress -> reportStatus.isPreviouslyReported
                is ReportStatus.ReportedByUser -> true
              },
              reportContent = action.reportContent
            )
          }
          .let { reportStatus -> ReportContentCoroutine(reportStatus, machine.mimezoRemoteDataSource) }
      }
    }
    // Reached only when no item has the action's id, so the caller gets an exception instead of a
    // coroutine.
    throw NoSuchElementException("Collection contains no element matching the predicate.")
  }
}
