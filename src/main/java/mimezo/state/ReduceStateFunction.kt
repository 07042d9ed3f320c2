/*
 * On a refresh, builds a LoadMoreMimezoStateMachine that starts already in progress. It continues
 * from the success state's next page token and uses its selected sort as params, along with the
 * machine's load type and remote data source.
 */
package mimezo.state

import app.mimezo.loadmore.LoadMoreState
import app.mimezo.loadmore.LoadMoreMimezoStateMachine

internal class ReduceStateFunction(
  private val machine: MimezoStateMachine
) : (MimezoAction.RefreshAction, MimezoUiState.SuccessState) -> LoadMoreMimezoStateMachine {
  override fun invoke(
    action: MimezoAction.RefreshAction,
    successState: MimezoUiState.SuccessState
  ) = LoadMoreMimezoStateMachine(
    initialState = LoadMoreState.OperationInProgressState(
      nextPageToken = successState.loadMoreState.nextPageToken
    ),
    loadType = machine.loadType,
    params = successState.selectedSort,
    mimezoRemoteDataSource = machine.mimezoRemoteDataSource
  )
}
