/*
 * Handles a request to see a reported item by resetting that item's report status to not reported
 * in the success state's list; an unknown id leaves the state unchanged.
 */
package mimezo.state

import com.freeletics.flowredux.dsl.ChangedState
import com.freeletics.flowredux.dsl.State
import mimezo.ReportStatus
import mimezo.MimezoItem

class SeeReportedCoroutine :
    suspend (MimezoAction.SeeReportedMimezo, State<MimezoUiState.SuccessState>) -> ChangedState<MimezoUiState> {
    override suspend fun invoke(
        seeReportedMimezo: MimezoAction.SeeReportedMimezo,
        state: State<MimezoUiState.SuccessState>,
    ): ChangedState<MimezoUiState> {
        val items = state.snapshot.mimezoItems.toMutableList()
        val index = items.indexOfFirst { it.id == seeReportedMimezo.mimezoId }
        val item = items.getOrNull(index)
        return if (item != null) {
            // The item is replaced by a copy with a fresh status built from its own id.
            items[index] =
                item.copy(reportStatus = ReportStatus.NotReportedByUser(item.id))
            state.mutate(ItemsMutator(items))
        } else {
            state.noChange()
        }
    }

    /**
     * Swaps the prepared list into whichever success state the mutation is applied to.
     */
    private class ItemsMutator(private val items: MutableList<MimezoItem>) :
        Function1<MimezoUiState.SuccessState, MimezoUiState.SuccessState> {
        override fun invoke(successState: MimezoUiState.SuccessState): MimezoUiState.SuccessState {
            return successState.copy(mimezoItems = items)
        }
    }
}
