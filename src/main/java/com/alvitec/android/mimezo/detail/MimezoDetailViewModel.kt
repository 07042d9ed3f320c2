/*
 * Drives a detail screen for one mimezo entry in an MVI style: the view sends Intent2 values to
 * handleIntent, which calls interactors inside viewModelScope and then either replaces
 * State.dataList or emits one-off ViewEffect signals. A load puts two rows in state, the formatted
 * entry followed by a see-more row. Amen toggles and local updates take the list and index from
 * the intent, copy that list with one row swapped, and replace the whole state with the copy.
 * Share and source taps only report analytics events and touch neither state nor network.
 */
package com.alvitec.android.mimezo.detail

import androidx.lifecycle.viewModelScope
import app.analytics.share.CleverTapEventTracker
import app.braneza.Mimezo
import app.datetime.DateFormat
import app.common.resource.StringResources
import app.datetime.DateFormatter
import app.network.result.ApiState
import app.melrilin.SeeMoreMimezoItem
import app.melrilin.MimezoItem
import com.alvitec.android.mimezo.R
import com.alvitec.android.mimezo.model.MimezoDisplayItem
import com.alvitec.android.mimezo.service.data.request.BlockMimezoFromUserRequest
import kotlinx.coroutines.launch
import mvi.MviViewModel
import mimezo.interactor.BlockMimezoFromUser
import mimezo.interactor.DeleteMimezo
import mimezo.interactor.GetMimezo
import mimezo.interactor.PostAamiinInteractor
import mimezo.interactor.ReportMimezoInteractor
import wallet.share.ShareEventHandler

/**
 * The state starts as an empty dataList until a load or ShowAminList fills it.
 */
class MimezoDetailViewModel(
    private val getMimezo: GetMimezo,
    private val postAamiin: PostAamiinInteractor,
    private val deleteMimezo: DeleteMimezo,
    private val reportMimezo: ReportMimezoInteractor,
    private val trackMimezoShare: ShareEventHandler,
    private val trackMimezoFrom: CleverTapEventTracker,
    private val blockMimezoFromUser: BlockMimezoFromUser,
    private val dateFormatter: DateFormatter,
    private val resourceProvider: StringResources
) : MviViewModel<MimezoDetailViewModel.Intent2, MimezoDetailViewModel.State, MimezoDetailViewModel.ViewEffect>(
    State()
) {

    /**
     * Intents that call an interactor run in viewModelScope and branch on the ApiState result.
     * ErrorState usually maps to an error effect, and any result matched by no branch sends
     * nothing. Share, source tracking and UpdateMimezoItem run synchronously on the caller's
     * thread.
     */
    override fun handleIntent(intent: Intent2) {
        when (intent) {
            is Intent2.LoadMimezoDetail -> {
                viewModelScope.launch {
                    // The loading effect goes out before the request, so the view is signalled
                    // even when the result later falls into the empty else branch and nothing else
                    // follows.
                    sendEffect(ViewEffect.ShowLoadingEffect)
                    when (val result = getMimezo.executeCatching(GetMimezo.Params(intent.doaId))) {
                        is ApiState.SuccessState.DataState -> {
                            // Only a DataState carries a Mimezo to format. Its display item
                            // becomes row 0 of the new list.
                            showSeeOtherAminList(toDisplayItem(result.data))
                        }

                        is ApiState.ErrorState -> {
                            sendEffect(ViewEffect.ShowErrorEffect)
                        }

                        else -> {}
                    }
                }
            }

            is Intent2.ShowAminList -> {
                showSeeOtherAminList(intent.mimezoItemViewModel)
            }

            is Intent2.AamiinClicked -> {
                viewModelScope.launch {
                    // The request asks for the opposite of the current isAmen, so one intent both
                    // adds and removes an amen.
                    postAamiin.executeCatching(
                        PostAamiinInteractor.Params(
                            intent.mimezo.mimezoId,
                            !intent.mimezo.isAmen
                        )
                    ).let { aminAction ->
                        when (aminAction) {
                            is ApiState.SuccessState -> {
                                // The local copy mirrors the request. With isAmen false and
                                // duaCounter 10, the server is sent true and the new item has
                                // isAmen true and duaCounter 11. With isAmen true and 10, it gets
                                // false and 9.
                                val newItem = intent.mimezo.copy(
                                    isAmen = !intent.mimezo.isAmen,
                                    duaCounter = if (!intent.mimezo.isAmen) {
                                        intent.mimezo.duaCounter + 1
                                    } else {
                                        intent.mimezo.duaCounter - 1
                                    }
                                )

                                // The index must lie within mimezoList, or this throws. It points
                                // into the list carried by the intent, not into State.dataList.
                                when(intent.mimezoList[intent.index]){
                                    is SeeMoreMimezoItem -> {

                                    }
                                    is MimezoDisplayItem -> {
                                        // Only the row at intent.index is swapped. For [entry,
                                        // see-more] with index 0, the result is [newItem,
                                        // see-more].
                                        val result = intent.mimezoList.mapIndexed { index, mimezoItem ->
                                            if(index == intent.index){
                                                newItem
                                            } else {
                                                mimezoItem
                                            }
                                        }

                                        // The state is rebuilt from the intent's list, so any
                                        // state change made after that list was captured is
                                        // overwritten.
                                        updateState {
                                            State.withDataList(result)
                                        }

                                        if(newItem.isAmen){
                                            // Navigation happens only when the amen was just
                                            // added, never when it was removed.
                                            sendEffect(ViewEffect.NavigateBackEffect)
                                        }
                                    }
                                }
                            }

                            is ApiState.ErrorState -> {
                                sendEffect(ViewEffect.ShowErrorEffect)
                            }

                            else -> {}
                        }
                    }
                }
            }

            is Intent2.DeleteMimezoItem -> {
                viewModelScope.launch {
                    // The item is read before the call. A row that is not a MimezoDisplayItem,
                    // such as the see-more row, is skipped without any effect. A successful delete
                    // leaves dataList unchanged and only signals the view.
                    val item = intent.mimezoList[intent.index]
                    if (item is MimezoDisplayItem) {
                        // The interactor takes the id as a String, so the numeric mimezoId is
                        // converted here.
                        when (deleteMimezo.executeCatching(DeleteMimezo.Params(item.mimezoId.toString()))) {
                            is ApiState.SuccessState -> {
                                sendEffect(ViewEffect.ShowDeleteSuccessEffect)
                            }

                            is ApiState.ErrorState -> {
                                sendEffect(ViewEffect.ShowErrorEffect)
                            }

                            else -> {}
                        }
                    }
                }
            }

            is Intent2.BlockUserFromMimezo -> {
                viewModelScope.launch {
                    blockMimezoFromUser.executeCatching(
                        BlockMimezoFromUserRequest(
                            secondaryId = intent.secondaryId,
                            doaId = intent.position
                        )
                    ).also {
                        when(it) {
                            is ApiState.SuccessState.EmptyState -> {
                                sendEffect(ViewEffect.ShowBlockFailedEffect)
                            }
                            is ApiState.SuccessState.DataState -> {
                                sendEffect(ViewEffect.ShowBlockFailedEffect)
                            }
                            is ApiState.ErrorState -> {
                                // An error result shows the interactor's own errorMessage as a
                                // toast instead of the generic error effect.
                                sendEffect(ViewEffect.ShowToastMessage(it.errorMessage))
                            }

                            else -> {}
                        }
                    }
                }
            }

            is Intent2.ReportMimezo -> {
                viewModelScope.launch {
                    // Any SuccessState subtype counts as a completed report, whether or not it
                    // carries data.
                    when (val result = reportMimezo.executeCatching(
                        ReportMimezoInteractor.Params(
                            intent.mimezoId,
                            intent.comment
                        )
                    )) {
                        is ApiState.SuccessState -> {
                            sendEffect(ViewEffect.ShowSuccessEffect)
                        }

                        is ApiState.ErrorState -> {
                            sendEffect(ViewEffect.ShowToastMessage(result.errorMessage))
                        }

                        else -> {}
                    }
                }
            }

            is Intent2.ShareMimezo -> {
                // The numeric campaign and mimezo ids are sent as strings. No interactor is
                // awaited, so this branch launches no coroutine.
                val shareEvent = ShareEventHandler.ShareEvent.ShareClick(
                    doaCount = intent.duaCounter,
                    userId = intent.userId,
                    campaignId = intent.campaignId.toString(),
                    campaignTitle = intent.campaignTitle,
                    doaId = intent.mimezoId.toString(),
                    doa = intent.doa
                )

                trackMimezoShare.trackEvent(shareEvent)
            }

            Intent2.TrackFromClicked -> {
                // Both event labels are fixed strings, so every tap reports the same source pair
                // whatever screen state is showing.
                val event = CleverTapEventTracker.Event.From(
                    eventName = "Individual dua page",
                    from = "Semua Doa page"
                )
                trackMimezoFrom.invoke(event)
            }

            is Intent2.UpdateMimezoItem -> {
                // Only the doIReportIt flag is cleared, and only locally. No interactor is called,
                // so the server is never told.
                val newItem = intent.mimezo.copy(
                    doIReportIt = false
                )

                // As with AamiinClicked, an index that points at the see-more row leaves state
                // untouched, and an index outside the list throws.
                when (intent.mimezoList[intent.index]) {
                    is SeeMoreMimezoItem -> {}
                    is MimezoDisplayItem -> {
                        val result =
                            intent.mimezoList.mapIndexed { index, mimezoItemViewModel ->
                                if (index == intent.index) {
                                    newItem
                                } else {
                                    mimezoItemViewModel
                                }
                            }

                        updateState {
                            State.withDataList(result)
                        }
                    }
                }
            }
        }
    }

    /** Anonymous authors show the anonymous label; the date is the creation day. */
    private fun toDisplayItem(mimezo: Mimezo): MimezoDisplayItem {
        val name = if (mimezo.isAnonymous) resourceProvider.getString(R.string.anonymous) else mimezo.fullName
        return MimezoDisplayItem.fromMimezo(mimezo, name, dateFormatter.formatTimestamp(mimezo.created, DateFormat.DATE_ONLY))
    }

    /**
     * The entry always lands at index 0 and the see-more row at index 1. Index-based intents built
     * from this state can therefore only match a MimezoDisplayItem at index 0.
     */
    private fun showSeeOtherAminList(mimezoItemViewModel: MimezoDisplayItem) {
        val dataList = arrayListOf<MimezoItem>()
        dataList.add(mimezoItemViewModel)
        dataList.add(
            SeeMoreMimezoItem(
                title = resourceProvider.getString2(R.string.mimezo_see_other_amin_cta)
            )
        )

        // The previous list is discarded entirely, not merged.
        updateState {
            State.withDataList(dataList)
        }
    }

    /**
     * Intents that carry mimezoList and index expect the index to refer to that same list.
     */
    sealed class Intent2 {
        /**
         * Unlike the other intents, this id is a String and is passed unchanged to
         * GetMimezo.Params.
         */
        class LoadMimezoDetail(val doaId: String) : Intent2()
        class AamiinClicked(
            val mimezoList: List<MimezoItem>,
            val mimezo: MimezoDisplayItem,
            val index: Int
        ) : Intent2()

        class ShowAminList(val mimezoItemViewModel: MimezoDisplayItem) : Intent2()

        /**
         * Parameter order differs from AamiinClicked and UpdateMimezoItem: index comes first.
         */
        class DeleteMimezoItem(val index: Int, val mimezoList: List<MimezoItem>) : Intent2()

        /**
         * The position value is sent as the request's doaId field.
         */
        class BlockUserFromMimezo(val secondaryId: String, val position: Int) : Intent2()
        /**
         * The numeric id and free-text comment go straight into ReportMimezoInteractor.Params.
         */
        class ReportMimezo(val mimezoId: Int, val comment: String) : Intent2()

        class ShareMimezo(
            val campaignId: Int,
            val mimezoId: Int,
            val duaCounter: Int,
            val userId: String,
            val campaignTitle: String,
            val doa: String
        ) : Intent2()

        /**
         * Carries a display item that is already updated; the view model only clears its report
         * flag before putting it at index.
         */
        class UpdateMimezoItem(
            val mimezoList: List<MimezoItem>,
            val mimezo: MimezoDisplayItem,
            val index: Int
        ) : Intent2()

        object TrackFromClicked : Intent2()
    }

    /**
     * Holds nothing but the list the screen renders. withDataList builds the same State the
     * primary constructor would.
     */
    data class State(
        val dataList: List<MimezoItem> = emptyList()
    ) {
        companion object {
            fun withDataList(dataList: List<MimezoItem>): State {
                return State(dataList = dataList)
            }
        }
    }

    /**
     * One-off signals sent through sendEffect rather than kept in State. Only ShowToastMessage
     * carries data, the text to show.
     */
    sealed class ViewEffect {
        object ShowLoadingEffect : ViewEffect()
        object ShowErrorEffect : ViewEffect()
        object ShowSuccessEffect : ViewEffect()
        object NavigateBackEffect : ViewEffect()
        object ShowBlockFailedEffect : ViewEffect()
        object ShowDeleteSuccessEffect : ViewEffect()
        data class ShowToastMessage(val toastMessage: String) : ViewEffect()
    }
}
