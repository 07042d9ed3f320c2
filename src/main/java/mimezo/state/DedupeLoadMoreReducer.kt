/*
 * Merges a load-more result into the success state. A ReadyToLoadMoreState adds its page to the
 * current items, and every case then goes through SetItemsWithEffectMutation, which receives both
 * the item list and the load-more state itself.
 */
package mimezo.state

import app.mimezo.loadmore.LoadMoreState
import com.freeletics.flowredux.dsl.ChangedState
import com.freeletics.flowredux.dsl.State

internal class DedupeLoadMoreReducer(
  private val machine: MimezoStateMachine
) : (State<MimezoUiState.SuccessState>, LoadMoreState) -> ChangedState<MimezoUiState> {
  override fun invoke(
    snapshot: State<MimezoUiState.SuccessState>,
    loadMoreState: LoadMoreState
  ): ChangedState<MimezoUiState> = snapshot.snapshot
    .let { successState -> successState as MimezoUiState.SuccessState }
    .let { successState ->
      when (loadMoreState) {
        // Only ReadyToLoadMoreState changes the list. Ids [1,2] with a page of [2,3] become
        // [1,2,3], keeping the existing 2, while the other states pass [1,2] on unchanged.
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
      snapshot.mutate(
        SetItemsWithEffectMutation(
          items = dedupeTawasuls,
          effect = loadMoreState
        )
      )
    }
}
