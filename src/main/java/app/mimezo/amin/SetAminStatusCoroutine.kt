package app.mimezo.amin

import app.mimezo.entity.AminMimezoRequest
import com.freeletics.flowredux.dsl.FlowReduxStateMachine
import core.network.ApiResult
import mimezo.AminStatus
import mimezo.datasource.remote.MimezoRemoteDataSource
import mimezo.state.MimezoAction

/**
 * Child machine of one amin (aamiin) tap: it starts in progress, sends the request once, and ends
 * in the item's new status, or in OperationIsFailed holding the status from before the tap.
 */
class SetAminStatusCoroutine(
    initialState: AminStatus.OperationIsInProgress,
    private val remoteDataSource: MimezoRemoteDataSource,
) : FlowReduxStateMachine<AminStatus, MimezoAction>(initialState) {
    init {
        spec {
            inState<AminStatus.OperationIsInProgress> {
                onEnter { state ->
                    val status = state.snapshot
                    val request = AminMimezoRequest(duaId = status.mimezoId.toLong(), amen = status.markAsAmin)
                    when (remoteDataSource.aminMimezo(request)) {
                        is ApiResult.SuccessResponse -> state.override {
                            if (markAsAmin) AminStatus.AminByUser(mimezoId) else AminStatus.NotAminByUser(mimezoId)
                        }
                        is ApiResult.ErrorResponse, is ApiResult.ExceptionResponse -> state.override {
                            AminStatus.OperationIsFailed(mimezoId, isPreviouslyAmin = !markAsAmin)
                        }
                    }
                }
            }
        }
    }
}
