package mimezo.state

import mimezo.ReportStatus
import mimezo.MimezoItem

class SeeReportedCoroutine :
    suspend (MimezoAction.SeeReportedMimezo, t5.j_2<MimezoUiState.Success>) -> t5.a_2 {
    override suspend fun invoke(
        seeReportedMimezo: MimezoAction.SeeReportedMimezo,
        state: t5.j_2<MimezoUiState.Success>,
    ): t5.a_2 {
        // The item's id is taken from the item itself, not from the action.
        val items = state.a.mimezoItems.toMutableList()
        val index = items.indexOfFirst { it.id == seeReportedMimezo.mimezoId }
        val item = items.getOrNull(index)
        return if (item != null) {
            // Clears the item's reported status to NotReportedByUser.
            items[index] =
                item.copy(reportStatus = ReportStatus.NotReportedByUser(item.id))
            t5.j_2.a(ItemsMutator(items))
        } else {
            t5.h_2.a
        }
    }

    /**
     * Holds the list built when the action ran and swaps it in as a whole. selectedSort and
     * loadMoreState stay as they are.
     */
    private class ItemsMutator(private val items: MutableList<MimezoItem>) :
        Function1<MimezoUiState.Success, MimezoUiState.Success> {
        override fun invoke(successState: MimezoUiState.Success): MimezoUiState.Success {
            return successState.copy(mimezoItems = items)
        }
    }
}
