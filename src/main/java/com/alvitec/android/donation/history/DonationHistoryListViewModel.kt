/*
 * Turns pages of donation history into list rows. Init resets the list to Loading and starts the
 * first fetch, and handleDonations then appends each page under itemsLock: it reads the current
 * items, adds a month label whenever the month changes and a LoadMoreAndNextItem while a next
 * token exists, and publishes Content. Each label's total comes from getTotalVerifiedDonation, and
 * labels are formatted and parsed back with the same pattern, zone and locale. A tapped row
 * becomes an OpenDonationStatus effect.
 */
package com.alvitec.android.donation.history

import androidx.lifecycle.viewModelScope
import app.common.resource.StringResources
import app.common.usecase.CampaignInfoItem
import app.common.usecase.LoadMoreAndNextItem
import app.donation.core.AppConfig
import app.donation.streak.MyDonationTracker
import app.donation4.DonationHistory
import app.network.result.ApiState
import com.alvitec.android.donation.history.DonationHistoryListViewModel.DonationHistoryListEffect
import com.alvitec.android.donation.history.DonationHistoryListViewModel.DonationHistoryListIntent
import com.alvitec.android.donation.history.DonationHistoryListViewModel.DonationHistoryListState
import com.alvitec.android.donation.history.DonationHistoryListViewModel.DonationHistoryListState.DonationHistoryListStatus
import donation.history.DonationHistoryDateLabelItemViewModel
import donation.history.DonationHistoryItemPredicate
import donation3.GetDonationListPage
import donation3.GetTotalVerifiedDonation
import formatting.StringFormatter
import java.time.Instant
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import mvi.MviViewModel

/**
 * Pages through the user's donations, newest first, with a date label above each month's rows.
 */
class DonationHistoryListViewModel(
    val donationHistoryUseCase: GetDonationListPage,
    private val tracker: MyDonationTracker,
    val resourceProvider: StringResources,
    private val getTotalVerifiedDonation: GetTotalVerifiedDonation,
    private val appConfig: AppConfig,
    private val currencyFormatter: StringFormatter,
) : MviViewModel<DonationHistoryListIntent, DonationHistoryListState, DonationHistoryListEffect>(DonationHistoryListState()) {

    /**
     * Init carries a tag for screen tracking, ItemClicked a tapped row, and
     * DonationHistoryItemEvent the next-page token of a load-more row.
     */
    sealed interface DonationHistoryListIntent {
        data class Init(val tag: String) : DonationHistoryListIntent
        data class ItemClicked(val item: DonationHistoryItem, val position: Int) : DonationHistoryListIntent
        data class DonationHistoryItemEvent(val next: String) : DonationHistoryListIntent
    }

    sealed interface DonationHistoryListEffect {
        data class ShowMessage(val message: String) : DonationHistoryListEffect
        /**
         * The id goes out as decimal text, together with the row's amount rather than its money
         * string.
         */
        data class OpenDonationStatus(val id: String, val amount: Long) : DonationHistoryListEffect
    }

    data class DonationHistoryListState(
        val status: DonationHistoryListStatus = DonationHistoryListStatus.Loading,
        val message: String = "",
        val items: List<CampaignInfoItem> = emptyList(),
    ) {
        enum class DonationHistoryListStatus { Loading, Empty, Content, Error }
    }

    /** Pages that arrive close together are appended one at a time. */
    private val itemsLock = Mutex()

    /**
     * Lets other code run a reducer on this state; it only forwards to updateState.
     */
    fun setState(reducer: DonationHistoryListState.() -> DonationHistoryListState) = updateState(reducer)

    override fun handleIntent(action: DonationHistoryListIntent) {
        when (action) {
            is DonationHistoryListIntent.Init -> {
                tracker.track(MyDonationTracker.Event.ScreenResumed(action.tag))
                // The list is emptied before the first page, so a repeated Init starts over
                // instead of appending to the old rows.
                updateState(StatusStateUpdate(DonationHistoryListStatus.Loading, emptyList()))
                viewModelScope.launch { fetchKatresnanApi() }
            }
            is DonationHistoryListIntent.ItemClicked ->
                sendEffect(DonationHistoryListEffect.OpenDonationStatus(action.item.id.toString(), action.item.amount))
            is DonationHistoryListIntent.DonationHistoryItemEvent -> viewModelScope.launch { onLoadMore(action.next) }
        }
    }

    /**
     * Appends one page in place of the load-more row: a date label opens each month not yet shown,
     * and a load-more row closes the list while the server names a next page.
     */
    internal suspend fun handleDonations(donations: List<DonationHistory>, next: String) = itemsLock.withLock {
        // Reads and rewrites state.items inside the lock, so two pages can't both start from the
        // same old list and lose one. Rows that DonationHistoryItemPredicate matches are dropped
        // first.
        val items = state.items.filterNot(DonationHistoryItemPredicate).toMutableList()
        // The last label's text is parsed back with the MONTH_PATTERN and locale that monthLabel
        // formats it with, so a page that continues the same month adds no second label. With no
        // label yet, month stays null and the first donation always opens one.
        var month = items.filterIsInstance<DonationHistoryDateLabelItemViewModel>().lastOrNull()
            ?.let { YearMonth.parse(it.date, DateTimeFormatter.ofPattern(MONTH_PATTERN, appConfig.locale)) }
        for (donation in donations) {
            // A verified time of 0 counts as not verified, and the creation time is used for both
            // the month and the row date. Through toMillis, 1700000000 is read as seconds and
            // becomes 1700000000000 ms.
            val time = if (donation.verified == 0L) donation.created else donation.verified
            val donationMonth = YearMonth.from(Instant.ofEpochMilli(toMillis(time)).atZone(appConfig.zoneId))
            // Example: the list ends under March, and a page holds March, March, February. That
            // adds two rows, then a February label, then the February row.
            if (donationMonth != month) {
                month = donationMonth
                items.add(monthLabel(donationMonth))
            }
            items.add(donation.toItem(time))
        }
        // An empty next token ends paging, so no load-more row is added.
        if (next.isNotEmpty()) items.add(LoadMoreAndNextItem(next))
        updateState(StatusStateUpdate(DonationHistoryListStatus.Content, items))
    }

    /**
     * Fetches the month's verified total: February 2024 asks for "2024-02-01" to "2024-02-29", the
     * ISO first and last days. This runs inside itemsLock, so each new month waits on its request
     * before the page is published.
     */
    private suspend fun monthLabel(month: YearMonth): DonationHistoryDateLabelItemViewModel {
        val total = getTotalVerifiedDonation.build(
            GetTotalVerifiedDonation.Params(month.atDay(1).toString(), month.atEndOfMonth().toString())
        )
        val title = month.format(DateTimeFormatter.ofPattern(MONTH_PATTERN, appConfig.locale))
        // Without the month's total the label shows its title alone.
        return if (total is ApiState.SuccessState.DataState) {
            DonationHistoryDateLabelItemViewModel(
                title, currencyFormatter.formatDate(0, total.data.amount), total.data.count.toString()
            )
        } else {
            DonationHistoryDateLabelItemViewModel(title, "", "")
        }
    }

    /**
     * The row date uses DATE_PATTERN in appConfig's zone. Money adds tipping to totalInvoiced, so
     * 2000 + 50000 formats 52000. A missing status or any id other than 1, 4 or 6 shows as
     * PENDING.
     */
    private fun DonationHistory.toItem(time: Long) = DonationHistoryItem(
        id = id,
        imageUrl = campaign?.image.orEmpty(),
        title = campaign?.title.orEmpty(),
        date = Instant.ofEpochMilli(toMillis(time)).atZone(appConfig.zoneId)
            .format(DateTimeFormatter.ofPattern(DATE_PATTERN, appConfig.locale)),
        // A missing tipping counts as 0, so the total is totalInvoiced alone.
        money = currencyFormatter.formatDate(0, (tipping?.amount ?: 0L) + totalInvoiced),
        // Status ids 4 and 6 count as successful, 1 as cancelled, as on the my-donation page.
        status = when (status?.id) {
            1 -> DonationHistoryItem.Status.CANCELED
            4, 6 -> DonationHistoryItem.Status.SUCCESS
            else -> DonationHistoryItem.Status.PENDING
        },
        // The history answer carries no unread-update flag.
        notification = false,
        amount = amount,
    )

    // Values below 10^12 are epoch seconds.
    private fun toMillis(time: Long) = if (time < 1_000_000_000_000L) time * 1000 else time

    /**
     * MONTH_PATTERN both formats labels and parses them back in handleDonations, so it must stay
     * readable by YearMonth.parse.
     */
    private companion object {
        const val DATE_PATTERN = "d MMMM yyyy"
        const val MONTH_PATTERN = "MMMM yyyy"
    }
}
