package app.mimezo.loadmore

import com.freeletics.flowredux.dsl.FlowReduxStateMachine
import mimezo.datasource.remote.MimezoRemoteDataSource
import mimezo.loadtype.LoadType
import mimezo.MimezoSort
import core.network.ApiResult

/**
 * The load type and sort params are fixed for the life of this machine. Each entry into
 * OperationIsInProgress issues exactly one request.
 */
class LoadMoreMimezoStateMachine (
    initialState: LoadMoreState.OperationInProgressState,
    loadType: LoadType,
    params: MimezoSort?,
    val mimezoRemoteDataSource: MimezoRemoteDataSource
) : FlowReduxStateMachine<LoadMoreState, Any>(initialState) {

    init {
        spec {
            inState<LoadMoreState.OperationInProgressState> {
                onEnter { state ->
                    val apiResult =
                        when (loadType) {
                            LoadType.FIRST_TIME_LOAD ->
                                mimezoRemoteDataSource.getAllMimezo(params, state.snapshot.nextPageToken)
                            LoadType.LOAD_MORE ->
                                mimezoRemoteDataSource.getAllMimezo(params, state.snapshot.nextPageToken)
                        }
                    when (apiResult) {
                        is ApiResult.SuccessResponse -> {
                            val tawasuls = apiResult.data
                            // A page with items is handed on in Ready; an empty page settles in Idle.
                            // The last page (no token) goes on from Ready to Idle, below.
                            if (tawasuls.isNotEmpty()) {
                                state.override { LoadMoreState.ReadyToLoadMoreState(tawasuls, apiResult.nextPageToken) }
                            } else {
                                state.override { LoadMoreState.IdleState }
                            }
                        }
                        is ApiResult.ErrorResponse, is ApiResult.ExceptionResponse -> {
                            // Here this is the in-progress state, so Error keeps the token of the
                            // failed request.
                            state.override { LoadMoreState.ErrorState(this.nextPageToken) }
                        }
                    }
                }
            }
            inState<LoadMoreState.ReadyToLoadMoreState> {
                // With no token there is no page to load next: once its items are handed on, Idle.
                onEnter { state ->
                    if (state.snapshot.nextPageToken.isEmpty()) state.override { LoadMoreState.IdleState } else state.noChange()
                }
            }
        }
    }

}
