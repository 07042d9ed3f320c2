/*
 * Builds a short preview of the user's donation history as a flow of states. It emits Loading
 * first, then fetches the donation list page on the IO dispatcher and maps the result. Empty and
 * error results both become Error. On success, only the first MAX_REDUCED_HISTORY_COUNT entries
 * are turned into display items with a title, image, date, status and formatted total. A flag
 * tells the UI whether more entries exist than are shown.
 */
package donation.di

import app.donation4.DonationHistoryResultError
import app.donation4.DonationHistoryResultSuccess
import app.providers2.DonationStatus
import app.donation4.EmptyDonationHistoryResult
import formatting.StringFormatter
import app.datetime.DateFormat
import app.datetime.DateFormatter
import donation.mydonation.DonationHistoryDisplayItem
import donation3.GetDonationListPage
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import app.common.usecase.SuspendInvoker

public class UpdateHistorySection(
    private val getUserDonationHistory: GetDonationListPage,
    private val ioDispatcher: CoroutineDispatcher,
    private val dateFormatter: DateFormatter,
    private val currencyFormatter: StringFormatter,
) : SuspendInvoker<Unit, Flow<UpdateHistorySection.DonationHistoryState>>() {

    override suspend fun execute(params: Unit?): Flow<DonationHistoryState> = channelFlow {
        send(DonationHistoryState.Loading)
        // The fetch runs in a child coroutine, so the flow completes only after this branch has
        // sent its state.
        launch(ioDispatcher) {
            when (val result = getUserDonationHistory.execute(null)) {
                is EmptyDonationHistoryResult -> {
                    send(DonationHistoryState.Error)
                }

                is DonationHistoryResultError -> {
                    send(DonationHistoryState.Error)
                }

                is DonationHistoryResultSuccess -> {
                    val items = result.donationHistory
                    val fullListCount = items.size
                    // take keeps the original order and returns the whole list when it holds fewer
                    // entries than the limit, so an empty success list yields no display items.
                    val shortenedItems = items.take(MAX_REDUCED_HISTORY_COUNT)
                    val mappedItems = shortenedItems.map { item ->
                        item.run {
                            // A donation without a tip counts its tip as zero, so the total still
                            // adds up from totalInvoiced alone.
                            val amount = tipping?.amount ?: 0L
                            DonationHistoryDisplayItem(
                                id = id,
                                illustrationUrl = campaign?.image ?: "",
                                title = campaign?.title ?: "",
                                createdAt = if (verified == 0L) {
                                    dateFormatter.formatTimestamp(created, DateFormat.DATE_ONLY)
                                } else {
                                    dateFormatter.formatTimestamp(verified, DateFormat.DATE_ONLY)
                                },
                                // Status ids 4 and 6 count as successful, 1 as cancelled
                                donationStatus = when (status?.id) {
                                    1 -> DonationStatus.CANCELED
                                    4, 6 -> DonationStatus.SUCCESS
                                    else -> DonationStatus.PENDING
                                },
                                totalDonated = currencyFormatter.formatDate(0, amount + totalInvoiced),
                            )
                        }
                    }

                    // The count is taken before truncation: 5 entries show 2 items with the flag
                    // true, while exactly 2 entries show both with the flag false.
                    val showMoreButton = fullListCount > MAX_REDUCED_HISTORY_COUNT
                    send(
                        DonationHistoryState.DonationHistoryContent(
                            showMoreDonationHistory = showMoreButton,
                            donationDisplayItems = mappedItems,
                        ),
                    )
                }
            }
        }
    }

    sealed interface DonationHistoryState {
        data object Loading : DonationHistoryState
        data object Error : DonationHistoryState
        data class DonationHistoryContent(
            val showMoreDonationHistory: Boolean,
            val donationDisplayItems: List<DonationHistoryDisplayItem>,
        ) : DonationHistoryState
    }

    private companion object {
        /**
         * This one value sets both how many items are shown and when the show-more flag turns on,
         * so changing it changes both.
         */
        const val MAX_REDUCED_HISTORY_COUNT = 2
    }
}
