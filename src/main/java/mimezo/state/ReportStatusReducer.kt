/*
 * Writes an incoming report status onto the matching item of a success state, returning noChange
 * when no item has that id. A failed operation emits a toast and falls back to reported or
 * not-reported, depending on the prior status; a report by the user also sets the state machine to
 * MimezoState.Success.
 */
package mimezo.state

import app.mimezo.state.MimezoState
import com.freeletics.flowredux.dsl.ChangedState
import com.freeletics.flowredux.dsl.State
import kotlinx.coroutines.runBlocking
import mimezo.ReportStatus

class ReportStatusReducer(
    private val stateMachine: MimezoStateMachine,
) : Function2<State<MimezoUiState.SuccessState>, ReportStatus, ChangedState<MimezoUiState>> {
    override fun invoke(
        state: State<MimezoUiState.SuccessState>,
        reportStatus: ReportStatus,
    ): ChangedState<MimezoUiState> {
        // Edits a copy rather than the snapshot's list.
        val mimezoItems = state.snapshot.mimezoItems.toMutableList()
        val itemIndex = mimezoItems.indexOfFirst { it.id == reportStatus.mimezoId }
        // An unknown id gives index -1, which getOrNull turns into null and so noChange.
        val item = mimezoItems.getOrNull(itemIndex)
        return if (item != null) {
            val updatedReportStatus = when (reportStatus) {
                is ReportStatus.ReportOperationFailed -> {
                    // runBlocking lets this non-suspending reducer call emitEffect, blocking the
                    // calling thread until it returns.
                    runBlocking {
                        stateMachine.emitEffect(
                            MimezoEffect.ShowToast(
                                toastMessage = reportStatus.errorMessage
                            )
                        )
                    }
                    if (reportStatus.isPreviouslyReported) ReportStatus.ReportedByUser(
                        reportStatus.mimezoId
                    ) else ReportStatus.NotReportedByUser(
                        reportStatus.mimezoId
                    )
                }

                is ReportStatus.ReportOperationInProgress,
                is ReportStatus.NotReportedByUser -> reportStatus

                is ReportStatus.ReportedByUser -> {
                    stateMachine.setState(MimezoState.Success())
                    reportStatus
                }
            }
            mimezoItems[itemIndex] = item.copy(reportStatus = updatedReportStatus)
            state.mutate(UpdateItemsMutation(mimezoItems))
        } else {
            state.noChange()
        }
    }
}
