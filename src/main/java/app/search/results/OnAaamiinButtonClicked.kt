/*
 * Sends a toggled amen flag for one displayed item through the view model's interactor. On success
 * it writes the flipped flag and the adjusted counter into both state lists. The snapshots are
 * only used to check the type of the tapped row. The update itself finds the item by id in the
 * current state, so it still reaches the right item if rows moved while the request ran. Failures
 * send a retry toast effect, and other result states are ignored.
 */
package app.search.results

import app.network.result.ApiState
import app.melrilin.MimezoItem
import app.braneza.Mimezo
import com.alvitec.android.mimezo.model.MimezoDisplayItem
import mimezo.interactor.PostAamiinInteractor.Params as PostAamiinParams

/**
 * Toggles the amen state of one item, then applies the change to the lists in the current view
 * state.
 */
class OnAaamiinButtonClicked(
    private val mimezoItem: MimezoDisplayItem,
    private val owner: MyMimezoViewModel,
    private val itemsSnapshot: List<MimezoItem>,
    private val targetIndex: Int,
    private val itemStatesSnapshot: List<Mimezo>
) {
    suspend operator fun invoke() {

        // The request carries the opposite of the item's current flag, so isAmen false asks the
        // server to set amen.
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
                // Both values come from the pre-tap item, not from the server reply. For example,
                // isAmen false with duaCounter 5 becomes isAmen true with 6, and isAmen true with
                // 5 becomes false with 4.
                val newCount =
                    if (newIsAmen) mimezoItem.duaCounter + 1
                    else mimezoItem.duaCounter - 1

                val updatedItem =
                    mimezoItem.copy(
                        isAmen = newIsAmen,
                        duaCounter = newCount
                    )

                // This reads the snapshot at targetIndex, so targetIndex must lie within
                // itemsSnapshot.
                if (itemsSnapshot[targetIndex] is MimezoDisplayItem) {

                    // Both lists are taken from the current state, not from the snapshots.
                    owner.updateState {
                        val currentIndex =
                            dataList.indexOfFirst {
                                it is MimezoDisplayItem && it.mimezoId == mimezoItem.mimezoId
                            }
                        // If no current row has this item's id, the state is returned unchanged.
                        if (currentIndex < 0) {
                            this
                        } else {
                            val updatedList =
                                dataList.mapIndexed { i, item ->
                                    if (i == currentIndex) updatedItem else item
                                }

                            // The same index is used for both lists, so they must be
                            // index-aligned.
                            val updatedMimezoList =
                                mimezoList.mapIndexed { i, item ->
                                    if (i == currentIndex)
                                        // Null entries in mimezoList stay null.
                                        item?.copy(
                                            isAmen = newIsAmen,
                                            duaCounter = newCount
                                        )
                                    else item
                                }

                            copy(
                                dataList = updatedList,
                                mimezoList = updatedMimezoList
                            )
                        }
                    }
                }
            }

            is ApiState.ErrorState -> {
                owner.sendEffect(
                    MyMimezoViewModel.ViewEffect.ShowFailedAamiinRetryToast
                )
            }

            else -> {}
        }
    }
}
