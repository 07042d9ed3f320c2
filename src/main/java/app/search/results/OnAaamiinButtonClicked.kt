package app.search.results

import app.network.result.ApiState
import app.melrilin.MimezoItem
import app.braneza.Mimezo
import com.alvitec.android.mimezo.model.MimezoDisplayItem
import mimezo.interactor.PostAamiinInteractor.Params as PostAamiinParams

/**
 * Toggles the amen state of one item using lists captured at click time, then writes those lists
 * back into the view state.
 */
class OnAaamiinButtonClicked(
    private val mimezoItem: MimezoDisplayItem,
    private val owner: MyMimezoViewModel,
    private val itemsSnapshot: List<MimezoItem>,
    private val targetIndex: Int,
    private val itemStatesSnapshot: List<Mimezo>
) {
    suspend operator fun invoke() {

        // The request asks for the opposite of the item's current flag.
        val result =
            owner.postAamiin.executeCatching(
                PostAamiinParams(
                    doaId = mimezoItem.mimezoId,
                    amen = !mimezoItem.isAmen
                )
            )

        when (result) {
            is ApiState.SuccessState -> {
                val newIsAmen = !mimezoItem.isAmen
                // The local count follows the toggle: 5 becomes 6 when marking amen and 4 when
                // unmarking.
                val newCount =
                    if (newIsAmen) mimezoItem.duaCounter + 1
                    else mimezoItem.duaCounter - 1

                val updatedItem =
                    mimezoItem.copy(
                        isAmen = newIsAmen,
                        duaCounter = newCount
                    )

                // State changes only if the snapshot still holds a display item at targetIndex.
                // Otherwise the call succeeds but nothing is updated.
                if (itemsSnapshot[targetIndex] is MimezoDisplayItem) {

                    val updatedList =
                        itemsSnapshot.mapIndexed { i, item ->
                            if (i == targetIndex) updatedItem else item
                        }

                    // The same targetIndex is used for both snapshots, so they must be
                    // index-aligned.
                    val updatedMimezoList =
                        itemStatesSnapshot.mapIndexed { i, item ->
                            if (i == targetIndex)
                                item.copy(
                                    isAmen = newIsAmen,
                                    duaCounter = newCount
                                )
                            else item
                        }

                    // Both lists are taken from the snapshots, not from the current state.
                    owner.updateState {
                        copy(
                            dataList = updatedList,
                            mimezoList = updatedMimezoList
                        )
                    }
                }
            }

            is ApiState.ErrorState -> {
                // On failure the state stays as it was.
                owner.sendEffect(
                    MyMimezoViewModel.ViewEffect.ShowFailedAamiinRetryToast
                )
            }

            else -> {}
        }
    }
}
