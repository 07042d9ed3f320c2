/*
 * Applies an AminStatus result to the item with the same id in the success list. It sets that
 * item's status, adjusts its amen counter and writes the whole list back through
 * ReplaceItemsMutation. A failed operation also emits a toast effect through the machine and rolls
 * the item back to its earlier status.
 */
package mimezo.state

import com.freeletics.flowredux.dsl.ChangedState
import com.freeletics.flowredux.dsl.State
import mimezo.AminStatus

internal class AminStatusReducer(
  private val machine: MimezoStateMachine
) : (State<MimezoUiState.SuccessState>, AminStatus) -> ChangedState<MimezoUiState> {
  /**
   * The snapshot must hold a SuccessState. If no item has the mimezoId, the list is untouched and
   * snapshot.noChange() is returned.
   */
  override fun invoke(
    snapshot: State<MimezoUiState.SuccessState>,
    aminStatus: AminStatus
  ): ChangedState<MimezoUiState> {
    // Works on a mutable copy, so the one item can be replaced by index before the list is handed
    // to the mutation.
    return snapshot.snapshot
      .let { state -> (state as MimezoUiState.SuccessState).mimezoItems.toMutableList() }
      .let { currentItems ->
        currentItems.indexOfFirst { item -> item.id == aminStatus.mimezoId }
          .let { targetMimezoIndex ->
            currentItems.getOrNull(targetMimezoIndex)
              ?.let { relevantMimezo ->
                var targetAminStatus = aminStatus
                // The counter moves only on a settled status. For example, 5 becomes 6 on
                // AminByUser and 4 on NotAminByUser, while in-progress and failed statuses leave
                // it at 5.
                var newAmenCount = relevantMimezo.amenCounter
                when (aminStatus) {
                  is AminStatus.AminByUser -> {
                    newAmenCount += 1
                  }
                  is AminStatus.NotAminByUser -> {
                    newAmenCount -= 1
                  }
                  is AminStatus.OperationIsFailed -> {
                    // The toast is emitted here, before the rollback status is built and before
                    // the list mutation is returned.
                    machine.emitBlockingEffect(
                      MimezoEffect.ShowToast(toastMessage = "Gagal mengamini doa ini. Coba lagi")
                    )
                    // Rolls back to the state recorded in isPreviouslyAmin, so the item again
                    // shows what it had before the failed attempt.
                    targetAminStatus = when {
                      aminStatus.isPreviouslyAmin -> AminStatus.AminByUser(
                        mimezoId = aminStatus.mimezoId
                      )
                      else -> AminStatus.NotAminByUser(
                        mimezoId = aminStatus.mimezoId
                      )
                    }
                  }
                  is AminStatus.OperationIsInProgress -> {
                    // Do nothing
                  }
                }

                relevantMimezo.copy(
                  aminStatus = targetAminStatus,
                  amenCounter = newAmenCount
                )
                  .let { updatedMimezo -> currentItems[targetMimezoIndex] = updatedMimezo }
                  .let {
                    // The list is replaced as a whole, even though only one entry changed.
                    snapshot.mutate(
                      ReplaceItemsMutation(
                        items = currentItems
                      )
                    )
                  }
              }
              ?: snapshot.noChange()
          }
      }
  }
}
