/*
 * Runs one report as a FlowRedux machine that handles only ReportOperationInProgress. Entering
 * that state reads the snapshot, sends a single ReportMimezoRequest and overrides the state with
 * the outcome. No handler acts on the end states, so the state stops changing once the request
 * returns.
 */
package app.mimezo.report

import app.mimezo.entity.ReportMimezoRequest
import com.freeletics.flowredux.dsl.FlowReduxStateMachine
import core.network.ApiResult
import mimezo.ReportStatus
import mimezo.datasource.remote.MimezoRemoteDataSource
import mimezo.state.MimezoAction

/**
 * Child machine of one report: it starts in progress, sends the report once, and ends in
 * ReportedByUser, or in ReportOperationFailed with the server's message (or a general one).
 */
class ReportContentCoroutine(
    initialState: ReportStatus.ReportOperationInProgress,
    private val remoteDataSource: MimezoRemoteDataSource,
) : FlowReduxStateMachine<ReportStatus, MimezoAction>(initialState) {
    init {
        spec {
            inState<ReportStatus.ReportOperationInProgress> {
                onEnter { state ->
                    val status = state.snapshot
                    val request = ReportMimezoRequest(duaId = status.mimezoId.toLong(), report = status.reportContent)
                    // Each of the three handled ApiResult kinds replaces the in-progress state.
                    when (val result = remoteDataSource.reportMimezo(request)) {
                        is ApiResult.SuccessResponse -> state.override { ReportStatus.ReportedByUser(mimezoId) }
                        is ApiResult.ErrorResponse -> state.override {
                            // A null server payload becomes an empty message, not the general text
                            // used for exceptions.
                            ReportStatus.ReportOperationFailed(mimezoId, isPreviouslyReported, result.payload.orEmpty())
                        }
                        is ApiResult.ExceptionResponse -> state.override {
                            // Both failure branches carry isPreviouslyReported over from the
                            // in-progress state unchanged.
                            ReportStatus.ReportOperationFailed(
                                mimezoId,
                                isPreviouslyReported,
                                "Terjadi kesalahan, coba beberapa saat lagi ya.",
                            )
                        }
                    }
                }
            }
        }
    }
}
