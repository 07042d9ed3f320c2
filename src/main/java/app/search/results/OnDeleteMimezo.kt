/*
 * Deletes one displayed item through the view model's interactor. On success it removes the item
 * from both state lists and sends a success effect. The row is picked by index in the caller's
 * list, but the removal searches the current state by id, so changes made while the request runs
 * do not cause the wrong row to be removed. Errors send a toast with the error message, and other
 * result states are ignored.
 */
package app.search.results

import app.network.result.ApiState
import app.melrilin.MimezoItem
import app.braneza.Mimezo
import com.alvitec.android.mimezo.model.MimezoDisplayItem
import mimezo.interactor.DeleteMimezo.Params as DeleteMimezoParams

class OnDeleteMimezo(
    private val items: List<MimezoItem?>,
    private val index: Int,
    private val viewModel: MyMimezoViewModel,
    private val itemStates: List<Mimezo>
) {
    suspend operator fun invoke() {
        // Rows that are not display items, including nulls, return before any request is sent, and
        // index must be within items.
        if (items[index] !is MimezoDisplayItem) return

        val displayItem = items[index] as MimezoDisplayItem

        val result =
            viewModel.deleteMimezo.executeCatching(
                DeleteMimezoParams(doaId = displayItem.mimezoId.toString())
            )

        when (result) {
            is ApiState.SuccessState -> {
                if (items[index] is MimezoDisplayItem) {
                        viewModel.updateState {
                            val currentIndex = dataList.indexOfFirst {
                                (it as? MimezoDisplayItem)?.mimezoId == displayItem.mimezoId
                            }
                            // When no current row has that id, the state is left as it is.
                            if (currentIndex < 0) return@updateState this
                            val updatedItems = dataList.toMutableList()
                            // Removes the entry at the same index from both current lists. They must be
                            // aligned, and removeAt throws if index is beyond either list.
                            updatedItems.removeAt(currentIndex)
                            val updatedMimezoList = mimezoList.toMutableList()
                            updatedMimezoList.removeAt(currentIndex)

                            copy(
                                dataList = updatedItems,
                                mimezoList = updatedMimezoList
                            )
                        }

                        // This effect is sent after updateState returns, whether or not a row was
                        // actually removed.
                        viewModel.sendEffect(
                            MyMimezoViewModel.ViewEffect.DeleteMimezoSuccess
                        )
                }
            }

            is ApiState.ErrorState -> {
                viewModel.sendEffect(
                    MyMimezoViewModel.ViewEffect.ToastMessage(result.errorMessage)
                )
            }

            else -> {}
        }
    }
}
