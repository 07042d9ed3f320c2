/*
 * Loads one page of updates for a campaign and turns it into a flow of screen states. The flow
 * first emits StartLoading, then fetches the page from ListInboxes on the IO dispatcher. On
 * failure it emits an empty next token and then the HTTP code. On success it maps each detail to a
 * FeedItem by type, then emits the new next token and then the item list.
 */
package newsupdate

import app.common.usecase.SuspendInvoker
import app.datetime.DateFormat
import app.datetime.DateFormatter
import app.update.UpdateDetailFailed
import app.update.UpdateDetailSuccess
import app.update.UpdateType
import inbox.interactor.ListInboxes
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import updates.FeedItem
import updates.UpdateFilter

class GetUpdatesDisplay(
    private val getInboxDetail: ListInboxes,
    private val ioDispatcher: CoroutineDispatcher,
    private val dateFormatter: DateFormatter
) : SuspendInvoker<GetUpdatesDisplay.Param, Flow<GetUpdatesDisplay.State>>() {

    override suspend fun execute(param: Param?): Flow<State> {
        // A null param throws IllegalArgumentException before any state is emitted.
        requireNotNull(param)
        return channelFlow {

            // StartLoading is sent before the fetch is launched, so collectors always receive it
            // first.
            send(State.StartLoading)

            // channelFlow stays open until this child coroutine finishes, so every send below
            // reaches the collector before the flow completes.
            launch(ioDispatcher) {

                val status = param.selectedFilter.toStatus()

                // A non-numeric campaignId becomes a null id, for example "abc" -> null and "42"
                // -> 42L.
                when (val pagedDetail = getInboxDetail.execute(ListInboxes.Params(param.campaignId.toLongOrNull(), status, param.next))) {
                    is UpdateDetailFailed -> {
                        // On failure the next token is set to an empty string before the error
                        // state is sent.
                        send(State.NextTokenUpdated(""))
                        send(State.ErrorOccurred(pagedDetail.httpCode))
                    }
                    is UpdateDetailSuccess -> {
                        val items = pagedDetail.updateDetails.map {
                            when (it.type) {
                                UpdateType.NEWS -> {
                                    FeedItem.NewsUpdate(
                                        it.id, it.title, it.content,
                                        dateFormatter.formatTimestamp(it.published, DateFormat.DATE_ONLY),
                                        it.publisherName,
                                        it.publisherAvatar)
                                }
                                // UPDATE and DISBURSEMENT details both become Disbursement items.
                                UpdateType.UPDATE, UpdateType.DISBURSEMENT -> {
                                    FeedItem.Disbursement(
                                        it.id, it.title, it.content,
                                        dateFormatter.formatTimestamp(it.published, DateFormat.DATE_ONLY),
                                        it.publisherName,
                                        it.publisherAvatar)
                                }
                                UpdateType.UNKNOWN -> {
                                    // Unknown types still yield one Placeholder each, so the
                                    // mapped list has one item per detail.
                                    FeedItem.Placeholder
                                }
                            }
                        }.toMutableList()

                        // Append a load-more item when another page is available.
                        if (pagedDetail.next.isNotEmpty()) {
                            items.add(FeedItem.Placeholder)
                        }

                        // Update next value
                        send(State.NextTokenUpdated(pagedDetail.next))
                        // The token is sent before the items, so collectors already hold the new
                        // token when the list arrives.
                        send(State.DisplayItemsLoaded(items))
                    }
                }
            }
        }
    }

    // Status value sent to the repository; null means no status filter.
    private fun UpdateFilter.toStatus(): String? = when (this) {
        // ALL sends no status, so the repository receives null and applies no filter.
        UpdateFilter.ALL -> null
        UpdateFilter.LATEST_UPDATE -> "update"
        UpdateFilter.DISBURSEMENT -> "disbursement"
    }

    /**
     * next is the paging token to request, or null.
     */
    data class Param(
        val campaignId: String,
        val selectedFilter: UpdateFilter,
        val next: String?
    )

    sealed interface State {
        data object StartLoading : State
        data class DisplayItemsLoaded(val displayItems: List<FeedItem>) : State
        data class ErrorOccurred(val httpCode: Int) : State
        /**
         * next is empty when no further page was returned or the request failed.
         */
        data class NextTokenUpdated(val next: String) : State
    }
}
