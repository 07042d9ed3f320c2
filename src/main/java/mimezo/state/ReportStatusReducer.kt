package mimezo.state

import kotlinx.coroutines.runBlocking
import mimezo.ReportStatus

class ReportStatusReducer(
    private val stateMachine: MimezoStateMachine,
) : Function2<t5.j_2<MimezoUiState.Success>, ReportStatus, t5.a_2> {
    override fun invoke(
        state: t5.j_2<MimezoUiState.Success>,
        reportStatus: ReportStatus,
    ): t5.a_2 {
        // toMutableList gives a copy, so the current state's list is never changed in place.
        val mimezoItems = state.a.mimezoItems.toMutableList()
        val itemIndex = mimezoItems.indexOfFirst { it.id == reportStatus.mimezoId }
        // indexOfFirst returns -1 for an unknown id, and getOrNull turns that into null. Only the
        // first item with a matching id is updated.
        val item = mimezoItems.getOrNull(itemIndex)
        return if (item != null) {
            val updatedReportStatus = when (reportStatus) {
                is ReportStatus.ReportOperationFailed -> {
                    // invoke is not a suspend function, so runBlocking waits until the toast has
                    // been emitted before the item is updated.
                    runBlocking {
                        stateMachine.emitEffect(
                            MimezoEffect.ShowToast(
                                toastMessage = reportStatus.errorMessage
                            )
                        )
                    }
                    // A failed report puts back the status the item had before the attempt.
                    if (reportStatus.isPreviouslyReported) ReportStatus.ReportedByUser(
                        reportStatus.mimezoId
                    ) else ReportStatus.NotReportedByUser(
                        reportStatus.mimezoId
                    )
                }

                is ReportStatus.ReportOperationInProgress,
                is ReportStatus.NotReportedByUser -> reportStatus

                is ReportStatus.ReportedByUser -> {
                    // ReportSuccess is sent every time a ReportedByUser status arrives for an item
                    // that is in the list.
                    stateMachine.sendEvent(MimezoEvent.ReportSuccess())
                    reportStatus
                }
            }
            mimezoItems[itemIndex] = item.copy(reportStatus = updatedReportStatus)
            t5.j_2.a(UpdateItems(mimezoItems))
        } else {
            t5.h_2.a
        }
    }
}
