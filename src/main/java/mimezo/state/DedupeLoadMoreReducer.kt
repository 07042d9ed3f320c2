package mimezo.state

import app.mimezo.loadmore.LoadMoreState
import t5.a_2
import t5.j_2

private class DedupeLoadMoreReducer(
  private val machine: MimezoStateMachine
) : (j_2<MimezoUiState>, LoadMoreState) -> a_2 {
  /**
   * The snapshot must hold a SuccessState, or the cast throws ClassCastException.
   */
  override fun invoke(
    snapshot: j_2<MimezoUiState>,
    loadMoreState: LoadMoreState
  ) = snapshot.a
    .let { successState -> successState as MimezoUiState.SuccessState }
    .let { successState ->
      when (loadMoreState) {
        // In the idle, error and in-progress states the items stay unchanged, and only the
        // load-more state is replaced.
        LoadMoreState.IdleState,
        is LoadMoreState.ErrorState,
        is LoadMoreState.OperationInProgressState -> successState.mimezoItems
          .toMutableList()
        // appends the loaded page and keeps only the first item per id
        is LoadMoreState.ReadyToLoadMoreState -> successState.mimezoItems
          .toMutableList()
          .plus(loadMoreState.additionalTawasuls)
          .let { list ->
            list.distinctBy { mimezo -> mimezo.id }
          }
      }
    }
    .let { dedupeTawasuls ->
      snapshot.a(
        SetItemsWithEffectMutation(
          items = dedupeTawasuls,
          loadMoreState = loadMoreState
        )
      )
    }
}
