/*
 * Drives a paged list of mimezo entries for one campaign. handleIntent hands each Intent2 to an
 * interactor, and results go back only through sendEffect; none of the handlers changes State. The
 * list mixes MimezoDisplayItem rows with MimezoLoadMoreItem rows, and the last load-more row
 * carries the cursor that LoadMore sends for the next page. LoadMore and BlockMimezoFromUser
 * rebuild mimezoList and push the whole list. The per-row intents for amen, report, delete and
 * fetch leave mimezoList alone and send position-based effects for the view to apply.
 */
package campaign.mimezo

import androidx.lifecycle.viewModelScope
import app.common.resource.StringResources
import app.datetime.DateFormat
import app.datetime.DateFormatter
import app.network.result.ApiState
import app.melrilin.MimezoItem
import app.melrilin.MimezoLoadMoreItem
import com.alvitec.android.mimezo.api.R
import com.alvitec.android.mimezo.model.MimezoDisplayItem
import com.alvitec.android.mimezo.service.data.request.BlockMimezoFromUserRequest
import kotlinx.coroutines.launch
import mvi.MviViewModel
import mimezo.interactor.BlockMimezoFromUser
import mimezo.interactor.DeleteMimezo
import mimezo.interactor.DeleteMimezo.Params as DeleteMimezoParams
import mimezo.interactor.GetMimezoUseCase
import mimezo.interactor.PostAamiinInteractor
import mimezo.interactor.PostAamiinInteractor.Params as PostAamiinParams
import mimezo.interactor.ReportMimezoInteractor
import mimezo.interactor.ReportMimezoInteractor.Params as ReportMimezoParams
import mimezo.interactor.GetMimezoUseCase.MimezoRequestParams
import mimezo.interactor.GetMimezoUseCase.MimezoRequestParams.MimezoSortOption
import wallet.share.ShareEventHandler.ShareEvent
import wallet.share.ShareEventHandler

/**
 * Turns Intent2 values into calls on the mimezo interactors and reports outcomes as Effect
 * values. It keeps mimezoList as the list shown, so later edits work on the latest copy.
 */
class MimezoListViewModel(
    private val getMimezo: GetMimezoUseCase,
    private val postAamiin: PostAamiinInteractor,
    private val deleteMimezo: DeleteMimezo,
    private val reportMimezo: ReportMimezoInteractor,
    private val trackMimezoShare: ShareEventHandler,
    private val blockMimezoFromUser: BlockMimezoFromUser,
    private val resourceProvider: StringResources,
    private val dateFormatter: DateFormatter
) : MviViewModel<MimezoListViewModel.Intent2, MimezoListViewModel.State, MimezoListViewModel.Effect>(
    State()
) {
    /**
     * Starts as a single load-more row with no entries, so the first LoadMore finds a row to take
     * its cursor from. Handlers replace this list with a new one and do not edit it in place.
     */
    var mimezoList: List<MimezoItem> = listOf(MimezoLoadMoreItem(""))
    /**
     * Passed by value into retrieveMimezoListLambda, so that call gets a snapshot and cannot
     * change this field.
     */
    var isBusy = false

    // The last page request; LoadMore sets it before reading it
    lateinit var params: MimezoRequestParams

    /**
     * Each branch returns at once. Work that calls an interactor runs in its own viewModelScope
     * coroutine, so results of overlapping intents may arrive in any order.
     */
    override fun handleIntent(intent: Intent2) {
        when (intent) {
            is Intent2.LoadInitial -> viewModelScope.launch {
                // All arguments, mimezoList included, are read when the coroutine starts, not when
                // the callback runs.
                retrieveMimezoListLambda(
                    getMimezoUseCase = getMimezo,
                    resourceProvider = resourceProvider,
                    dateFormatter = dateFormatter,
                    isBusy = isBusy,
                    mimezoList = mimezoList,
                    campaignId = state.campaignId,
                    sortOption = MimezoSortOption.LATEST,
                ) {
                    // Stored before the effect is sent, so any intent the view sends in response
                    // works on this list.
                    mimezoList = it.toMutableList()

                    sendEffect(Effect.UpdateMimezoList(it))
                }
            }

            is Intent2.Refresh -> {
                // Uses the campaign id carried by the intent rather than state.campaignId, and
                // gives no cursor. This local val shadows the lateinit params field and leaves it
                // untouched.
                val params = MimezoRequestParams(
                    campaignId = intent.campaignId,
                    sortOption = MimezoSortOption.LATEST,
                )

                viewModelScope.launch {
                    // Only an ErrorState produces an effect here; this branch does not touch
                    // mimezoList or send a list update.
                    getMimezo.executeCatching(params).also { apiState ->
                        if (apiState is ApiState.ErrorState) {
                            sendEffect(Effect.ShowError(apiState.errorMessage))
                        }
                    }
                }
            }

            is Intent2.LoadMore -> {
                // The next page follows the cursor of the load-more row, in the first page's order.
                params = MimezoRequestParams(
                    campaignId = state.campaignId,
                    cursor = mimezoList.filterIsInstance<MimezoLoadMoreItem>().lastOrNull()?.next,
                    sortOption = MimezoSortOption.LATEST,
                )
                // Captured in a local val so the coroutine sends this request even if a later
                // LoadMore reassigns the field first.
                val requestParams = params

                viewModelScope.launch {
                    getMimezo.executeCatching(requestParams).also { apiState ->
                        if (apiState is ApiState.SuccessState.DataState) {
                            // The page takes the load-more row's place; a new row follows while the
                            // server gives a next cursor.
                            val page = apiState.data.map { mimezo ->
                                val name = if (mimezo.isAnonymous) resourceProvider.getString(R.string.anonymous) else mimezo.fullName
                                // Anonymous entries show the localized anonymous string instead of
                                // fullName, and the creation timestamp is shown as a date only.
                                MimezoDisplayItem.fromMimezo(mimezo, name, dateFormatter.formatTimestamp(mimezo.created, DateFormat.DATE_ONLY))
                            }
                            // Example: [A, B, LoadMore("x")] with page [C, D] and next "y" becomes
                            // [A, B, C, D, LoadMore("y")]. With an empty next it becomes [A, B, C,
                            // D], and a later LoadMore then finds no row and sends a null cursor.
                            // mimezoList is read when the call returns, not when it was launched.
                            mimezoList = mimezoList.filter { it !is MimezoLoadMoreItem } + page +
                                if (apiState.next.isNotEmpty()) listOf(MimezoLoadMoreItem(apiState.next)) else emptyList()
                            // Any result other than DataState, errors included, sends nothing and
                            // leaves mimezoList as it was, so the load-more row and its cursor
                            // stay.
                            sendEffect(Effect.UpdateMimezoList(mimezoList))
                        }
                    }
                }
            }

            is Intent2.FetchMimezo -> {
                // Makes no network call. The row is resent with doIReportIt cleared through the
                // amen update effect at the given position, and mimezoList is not changed.
                val updatedMimezo = intent.mimezo.copy(doIReportIt = false)
                sendEffect(Effect.UpdateMimezoAamiin(updatedMimezo, intent.position))
            }

            is Intent2.AamiinClicked -> viewModelScope.launch {
                val item = intent.mimezo
                // Requests the opposite of the current amen flag, so each click toggles it.
                val params = PostAamiinParams(
                    doaId = item.mimezoId,
                    amen = !item.isAmen,
                )

                postAamiin.executeCatching(params).also { apiState ->
                    when (apiState) {
                        is ApiState.SuccessState -> {
                            // Example: isAmen false and duaCounter 4 sends amen = true, and on
                            // success gives isAmen true with duaCounter 5. Clicking again sends
                            // false and gives back 4.
                            val updatedMimezo = item.copy(
                                isAmen = !item.isAmen,
                                duaCounter = if (!item.isAmen) item.duaCounter + 1 else item.duaCounter - 1
                            )
                            // Built from the intent's item, not from mimezoList, which keeps its
                            // older copy of the row.
                            sendEffect(Effect.UpdateMimezoAamiin(updatedMimezo, intent.position))
                        }

                        is ApiState.ErrorState -> {
                            sendEffect(Effect.ShowError(apiState.errorMessage))
                        }
                    }
                }
            }

            is Intent2.ReportMimezo -> viewModelScope.launch {
                val item = intent.mimezo
                val reason = intent.reason
                // The reason text is sent as the request's comment.
                val params = ReportMimezoParams(
                    doaId = item.mimezoId,
                    comment = reason
                )

                reportMimezo.executeCatching(params).also { apiState ->
                    when (apiState) {
                        is ApiState.SuccessState -> {
                            // Sends a copy marked as reported so the view can replace the row at
                            // position.
                            sendEffect(
                                Effect.ShowReportSuccess(
                                    mimezo = item.copy(doIReportIt = true),
                                    position = intent.position
                                )
                            )
                        }

                        is ApiState.ErrorState -> {
                            sendEffect(Effect.ShowError(apiState.errorMessage))
                        }
                    }
                }
            }

            is Intent2.DeleteMimezo -> viewModelScope.launch {
                val item = intent.mimezo
                // The delete request takes the id as a String.
                val params = DeleteMimezoParams(
                    doaId = item.mimezoId.toString()
                )

                deleteMimezo.executeCatching(params).also { apiState ->
                    when (apiState) {
                        is ApiState.SuccessState -> {
                            // Removal happens by position in the view only; mimezoList keeps the
                            // entry.
                            sendEffect(Effect.RemoveMimezo(position = intent.position))
                        }

                        is ApiState.ErrorState -> {
                            sendEffect(Effect.ShowError(apiState.errorMessage))
                        }
                    }
                }
            }

            is Intent2.BlockMimezoFromUser -> viewModelScope.launch {
                val userId = intent.userId
                val position = intent.position

                // The row position goes into the block request together with the user id.
                blockMimezoFromUser.executeCatching(
                    BlockMimezoFromUserRequest(userId, position)
                ).also { apiState ->
                    if (apiState is ApiState.SuccessState.DataState || apiState is ApiState.SuccessState.EmptyState) {
                        // Drops every display row whose secondaryId matches the blocked user,
                        // wherever it sits. Load-more rows stay.
                        mimezoList = mimezoList.toMutableList().apply {
                            removeAll { it is MimezoDisplayItem && it.secondaryId == intent.userId }
                        }
                        sendEffect(Effect.UpdateMimezoList(mimezoList))
                        sendEffect(Effect.ClearEffect)

                        // Re-fetch tawasuls
                        viewModelScope.launch {
                            // Asks for the first page again, since no cursor is given. It runs in
                            // a separate coroutine started after both effects above are sent.
                            getMimezo.executeCatching(
                                MimezoRequestParams(
                                    campaignId = state.campaignId,
                                    sortOption = MimezoSortOption.LATEST,
                                )
                            ).also { innerApiState ->
                                if (innerApiState is ApiState.SuccessState.DataState) {
                                    // Counted after the block removal, so the refill keeps as many
                                    // display rows as were left.
                                    val mimezoItems =
                                        mimezoList.filterIsInstance<MimezoDisplayItem>()
                                    // Position of the first display item, where the fresh ones
                                    // go; 0 when no MimezoDisplayItem is left.
                                    val min = mimezoList.indexOfFirst { it is MimezoDisplayItem }.coerceAtLeast(0)
                                    // Example: [D1, D2, D3, L("c")] loses D2 to the block, leaving
                                    // [D1, D3, L("c")], so two items are taken and min is 0. A
                                    // fetch of [E1, E2, E3, E4] yields [E1, E2], and the result is
                                    // [E1, E2, L("c")]. With no display rows left, min becomes 0
                                    // and take(0) adds nothing.
                                    val addedMimezoList =
                                        innerApiState.data.take(mimezoItems.size)
                                            .map { mimezo ->
                                                val name = if (mimezo.isAnonymous) resourceProvider.getString(
                                                    R.string.anonymous
                                                ) else mimezo.fullName
                                                val created = dateFormatter.formatTimestamp(
                                                    mimezo.created,
                                                    DateFormat.DATE_ONLY
                                                )

                                                MimezoDisplayItem.fromMimezo(
                                                    mimezo,
                                                    name,
                                                    created
                                                )
                                            }
                                    mimezoList = mimezoList.toMutableList().apply {
                                        // addAll runs whatever removeAll returns. Rows before min
                                        // are not display rows, so their indexes survive the
                                        // removal, and the fresh rows land where the old display
                                        // block began.
                                        removeAll { it is MimezoDisplayItem }.also {
                                            addAll(
                                                min,
                                                addedMimezoList
                                            )
                                        }
                                    }

                                    // A failed re-fetch sends nothing, so the list stays as it was
                                    // right after the block.
                                    sendEffect(Effect.UpdateMimezoList(mimezoList))
                                }
                            }
                        }
                    } else if (apiState is ApiState.ErrorState) {
                        // Only an error sends an effect here; other non-success states are
                        // ignored.
                        sendEffect(Effect.ShowError(apiState.errorMessage))
                    }
                }
            }

            is Intent2.ShareMimezo -> viewModelScope.launch {
                // Only the share event is tracked; no effect is sent and the list is unchanged.
                trackMimezoShare.trackEvent(intent.shareEvent)
            }
        }
    }

    /**
     * Nothing in this class changes campaignId. LoadInitial, LoadMore and the block re-fetch read
     * it; Refresh uses its own id instead.
     */
    data class State(val campaignId: String = "")
    sealed class Intent2 {
        object LoadInitial : Intent2()
        class Refresh(
            val campaignId: String,
        ) : Intent2()
        /**
         * Declared as a class, not an object, so each LoadMore is a new instance.
         */
        class LoadMore : Intent2()
        class FetchMimezo(
            val mimezo: MimezoDisplayItem,
            val position: Int,
        ) : Intent2()

        class AamiinClicked(
            val mimezo: MimezoDisplayItem,
            val position: Int,
        ) : Intent2()

        class ReportMimezo(
            val mimezo: MimezoDisplayItem,
            val reason: String,
            val position: Int,
        ) : Intent2()

        class DeleteMimezo(
            val mimezo: MimezoDisplayItem,
            val position: Int,
        ) : Intent2()

        class ShareMimezo(
            val shareEvent: ShareEvent.ShareClick,
            val mimezo: MimezoDisplayItem? = null,
        ) : Intent2()

        class BlockMimezoFromUser(
            val userId: String,
            val position: Int,
        ) : Intent2()
    }

    sealed class Effect {
        data class ShowError(val message: String) : Effect()
        data class ShowReportSuccess(val mimezo: MimezoDisplayItem, val position: Int) : Effect()
        data class UpdateMimezoAamiin(val mimezo: MimezoDisplayItem, val position: Int) : Effect()
        data class RemoveMimezo(val position: Int) : Effect()
        /**
         * Carries the whole list, load-more rows included, for the view to use in place of its
         * own.
         */
        data class UpdateMimezoList(val data: List<MimezoItem>) : Effect()
        object ShowLoading : Effect()
        object ClearEffect : Effect()
    }
}
