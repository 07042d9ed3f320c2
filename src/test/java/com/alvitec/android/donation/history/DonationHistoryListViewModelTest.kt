/*
 * Tests the donation history list view model against a fake DonationRepository whose answers come
 * from the pages map, keyed by cursor. The monthly totals come from a fake that records each
 * call's month range. Each test fills pages, builds a fresh view model, sends an intent and idles
 * the main looper until a condition on state or effects holds. It then checks the list items, the
 * status, the message or the emitted effect.
 */
package com.alvitec.android.donation.history

import android.app.Application
import app.common.resource.StringResources
import app.common.usecase.LoadMoreAndNextItem
import app.donation.core.AppConfig
import app.donation.streak.MyDonationTracker
import app.donation4.DonationHistory
import app.donation4.DonationHistoryResultError
import app.donation4.DonationHistoryResultSuccess
import app.donation4.EmptyDonationHistoryResult
import app.donation4.TotalVerifiedDonation
import app.network.result.ApiState
import com.alvitec.android.donation.history.DonationHistoryListViewModel.DonationHistoryListEffect
import com.alvitec.android.donation.history.DonationHistoryListViewModel.DonationHistoryListIntent
import com.alvitec.android.donation.history.DonationHistoryListViewModel.DonationHistoryListState.DonationHistoryListStatus
import donation.history.DonationHistoryDateLabelItemViewModel
import donation.repository.DonationRepository
import donation3.GetDonationListPage
import donation3.GetTotalVerifiedDonation
import formatting.StringFormatter
import java.time.ZoneId
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.fake
import testsupport.idleMainUntil
import testsupport.session

/**
 * Robolectric supplies the main looper that the view model's work is run on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DonationHistoryListViewModelTest {

    // An interface whose methods answer through [answer] by name and arguments; the rest answer null.

    // Created in seconds: 1_700_000_000 is 14 Nov 2023, 1_697_000_000 is 11 Oct 2023 (UTC).
    private fun donation(id: Long, created: Long, statusId: Int) = DonationHistory(
        id, amount = 10_000L, totalInvoiced = 10_000L, created = created, verified = 0L,
        status = DonationHistory.Status(statusId, "s"), tipping = DonationHistory.Tipping(1, 500L),
        campaign = DonationHistory.Campaign(3L, "Campaign $id", "img$id"),
    )

    /**
     * The key is the cursor asked for: null for the first page, "p2" for the next; a cursor with
     * no entry answers null.
     */
    private val pages = mutableMapOf<String?, Any>()
    /**
     * Holds the first two arguments of each total request, in call order.
     */
    private val totalsAsked = mutableListOf<List<Any?>>()

    /**
     * The fake reads pages at call time, so a test may change pages before sending an intent.
     */
    private fun viewModel(): DonationHistoryListViewModel {
        val repo = fake<DonationRepository> { name, args ->
            when (name) {
                "fetchStreakEligibility" -> pages[args[0] as String?]
                "fetchStreakDetail" -> {
                    // The first two arguments are the month's first and last day, as the check on
                    // totalsAsked[0] shows.
                    totalsAsked += args.take(2)
                    // Only November 2023 gets a total of 2 donations and 20_000; any other month
                    // gets an error, which leaves the October label's total and count empty.
                    if (args[0] == "2023-11-01") ApiState.SuccessState.DataState(TotalVerifiedDonation(2, 20_000L))
                    else ApiState.ErrorState("down", 500)
                }
                else -> null
            }
        }
        // The zone is fixed to UTC so the timestamps fall in the months named above; AppConfig
        // answers Locale.US to every other call, which gives the English month names. The
        // formatter answers "Rp" followed by its second argument.
        return DonationHistoryListViewModel(
            GetDonationListPage(repo),
            MyDonationTracker(fake(), fake(), session()),
            fake<StringResources> { name, _ -> if (name == "getString") "empty history" else null },
            GetTotalVerifiedDonation(repo, Dispatchers.Unconfined),
            fake<AppConfig> { name, _ -> if (name == "getZoneId") ZoneId.of("UTC") else Locale.US },
            fake<StringFormatter> { _, args -> "Rp${args[1]}" },
        )
    }

    // The work runs on the main looper: it is run until [done] holds (two seconds at most).
    private fun DonationHistoryListViewModel.send(intent: DonationHistoryListIntent, done: () -> Boolean) {
        handleIntent(intent)
        idleMainUntil(done = done)
    }

    // The first page lists its donations under one label per month, with the month's verified total
    // where the server gives one, the total paid and the status of each, and a row to load the next page.
    @Test
    fun firstPageGroupsDonationsByMonth() {
        // Donations 1 and 2 fall in November and donation 3 in October; "p2" is the next page's
        // cursor.
        pages[null] = DonationHistoryResultSuccess(
            listOf(donation(1, 1_700_000_000, 4), donation(2, 1_700_000_000, 1), donation(3, 1_697_000_000, 2)), "p2",
        )
        val vm = viewModel()
        vm.send(DonationHistoryListIntent.Init("tag")) { vm.state.status != DonationHistoryListStatus.Loading }

        assertEquals(DonationHistoryListStatus.Content, vm.state.status)
        val items = vm.state.items
        // "Rp20000" is the formatter applied to the 20_000 total, and "2" is the count.
        assertEquals(DonationHistoryDateLabelItemViewModel("November 2023", "Rp20000", "2"), items[0])
        assertEquals(listOf(1L, 2L), listOf(items[1], items[2]).map { (it as DonationHistoryItem).id })
        // Status id 4 maps to SUCCESS and 1 to CANCELED; below, 2 maps to PENDING.
        assertEquals(DonationHistoryItem.Status.SUCCESS, (items[1] as DonationHistoryItem).status)
        assertEquals(DonationHistoryItem.Status.CANCELED, (items[2] as DonationHistoryItem).status)
        // The money is the amount plus the tip: 10_000 + 500 = 10_500.
        assertEquals("Rp10500", (items[1] as DonationHistoryItem).money)
        assertEquals(DonationHistoryDateLabelItemViewModel("October 2023", "", ""), items[3])
        assertEquals(DonationHistoryItem.Status.PENDING, (items[4] as DonationHistoryItem).status)
        // A non-empty next cursor leaves a load-more row carrying it at the end.
        assertEquals(LoadMoreAndNextItem("p2"), items[5])
        assertEquals(listOf("2023-11-01", "2023-11-30"), totalsAsked[0])

        vm.handleIntent(DonationHistoryListIntent.ItemClicked(items[1] as DonationHistoryItem, 1))
        // The effect carries the id as a string and the amount without the tip.
        assertEquals(DonationHistoryListEffect.OpenDonationStatus("1", 10_000L), vm.effects.value?.value)
    }

    // Loading more asks for the next page, which takes the load-more row's place and labels only a
    // month not yet shown; the last page leaves no load-more row.
    @Test
    fun loadMoreAppendsTheNextPage() {
        pages[null] = DonationHistoryResultSuccess(listOf(donation(3, 1_697_000_000, 2)), "p2")
        // The empty cursor marks the last page; 1_696_900_000 still falls in October 2023, so no
        // new label is added.
        pages["p2"] = DonationHistoryResultSuccess(listOf(donation(4, 1_696_900_000, 6)), "")
        val vm = viewModel()
        vm.send(DonationHistoryListIntent.Init("tag")) { vm.state.status != DonationHistoryListStatus.Loading }
        // Loading is done once the last item is no longer the load-more row.
        vm.send(DonationHistoryListIntent.DonationHistoryItemEvent("p2")) { vm.state.items.last() !is LoadMoreAndNextItem }

        val items = vm.state.items
        // One label, two donations and no load-more row.
        assertEquals(3, items.size)
        assertEquals("October 2023", (items[0] as DonationHistoryDateLabelItemViewModel).date)
        assertEquals(listOf(3L, 4L), listOf(items[1], items[2]).map { (it as DonationHistoryItem).id })
        // Status id 6 also maps to SUCCESS.
        assertEquals(DonationHistoryItem.Status.SUCCESS, (items[2] as DonationHistoryItem).status)
    }

    // An empty history shows the empty state with the common message; a failed first page shows the
    // server's message; a failed next page only tells the message and keeps the list as it was.
    @Test
    fun emptyAndFailedPages() {
        pages[null] = EmptyDonationHistoryResult.instance
        val empty = viewModel()
        empty.send(DonationHistoryListIntent.Init("tag")) { empty.state.status != DonationHistoryListStatus.Loading }
        assertEquals(DonationHistoryListStatus.Empty, empty.state.status)
        // "empty history" is what the fake StringResources answers to getString.
        assertEquals("empty history", empty.state.message)

        pages[null] = DonationHistoryResultError(500, "server down")
        val failed = viewModel()
        failed.send(DonationHistoryListIntent.Init("tag")) { failed.state.status != DonationHistoryListStatus.Loading }
        assertEquals(DonationHistoryListStatus.Error, failed.state.status)
        assertEquals("server down", failed.state.message)

        pages[null] = DonationHistoryResultSuccess(listOf(donation(3, 1_697_000_000, 2)), "p2")
        pages["p2"] = DonationHistoryResultError(500, "next down")
        val more = viewModel()
        more.send(DonationHistoryListIntent.Init("tag")) { more.state.status != DonationHistoryListStatus.Loading }
        // The failed next page sets no status to wait on, so the wait ends at the first effect.
        more.send(DonationHistoryListIntent.DonationHistoryItemEvent("p2")) { more.effects.value != null }
        assertEquals(DonationHistoryListEffect.ShowMessage("next down"), more.effects.value?.value)
        assertEquals(DonationHistoryListStatus.Content, more.state.status)
        // The list keeps its load-more row for "p2" after the failure.
        assertEquals(LoadMoreAndNextItem("p2"), more.state.items.last())
    }
}
