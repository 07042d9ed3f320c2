/*
 * Tests the fundraiser list view model against a repository that hands out queued pages in order
 * and records each page request's offset. A queued page may be data or an error, and
 * getFundraiserCount always reports 12. The formatter fake echoes its method name and arguments,
 * so a formatted field shows exactly what was passed to it. Each test builds its view model with
 * its own queue and then sends intents through the looper-idling send helper.
 */
package com.alvitec.android.campaign.campaigndetail.fundraiserlist

import android.app.Application
import android.os.Looper
import app.campaign.model2.CampaignFundraiserData
import app.campaign.model2.CampaignFundraiserError
import app.campaign.model2.CampaignFundraiserV2
import app.campaign.model2.FundraiserCountSuccess
import app.campaign.repository.CampaignRepository
import app.campaign.screen.CampaignDetailFundraiserItemViewModel
import app.campaign.screen.LoadMoreItem
import campaign.interactor.GetCampaignDetailInteractor
import campaign.interactor.GetCampaignDetails
import formatting.StringFormatter
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.fake

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FundraiserListViewModelTest {

    /**
     * Each fundraiser has a total of 150_000, and its row text is the id passed here.
     */
    private fun fundraiser(id: String) = CampaignFundraiserV2(id, "Galang $id", 3, 150_000L, "Budi", "")

    /**
     * Pages are served front to back with removeAt(0), so a request past the end of the queue
     * throws IndexOutOfBoundsException.
     */
    private fun viewModel(pages: MutableList<Any>, offsets: MutableList<String?>): FundraiserListViewModel {
        val repository = fake<CampaignRepository> { name, args ->
            when (name) {
                "getFundraiserCount" -> FundraiserCountSuccess(12)
                "getCampaignFundraiserV2" -> { offsets += args[1] as String?; pages.removeAt(0) }
                else -> null
            }
        }
        // For example, formatDate called with 0 and 150000 returns "formatDate:[0, 150000]".
        val formatter = fake<StringFormatter> { name, args -> "$name:${args.toList()}" }
        return FundraiserListViewModel(
            Dispatchers.Unconfined, GetCampaignDetailInteractor(repository), GetCampaignDetails(repository), formatter
        )
    }

    private fun FundraiserListViewModel.send(action: FundraiserListViewModel.ViewIntent) {
        handleIntent(action)
        shadowOf(Looper.getMainLooper()).idle()
    }

    // Opening the list loads the count and the first page: rows repeated by id show once, and a
    // next token adds the load-more row, whose page is asked for with that token.
    @Test
    fun openingLoadsCountAndFirstPageThenNextPage() {
        val offsets = mutableListOf<String?>()
        // The first page repeats "a" and carries next token "n2"; the second page's empty token
        // ends paging.
        val pages = mutableListOf<Any>(
            CampaignFundraiserData(listOf(fundraiser("a"), fundraiser("b"), fundraiser("a")), "n2"),
            CampaignFundraiserData(listOf(fundraiser("c")), ""),
        )
        val vm = viewModel(pages, offsets)

        // ViewCreated passes the campaign id and the parent title "Induk", which each row carries.
        vm.send(FundraiserListViewModel.ViewIntent.ViewCreated("camp-1", "Induk"))

        assertEquals(12, vm.state.count)
        assertEquals(FundraiserListViewModel.State.DisplayState.ContentState, vm.state.displayState)
        // The duplicate "a" is dropped, and the load-more row comes last because the page had a
        // next token.
        assertEquals(listOf("a", "b", LoadMoreItem.INSTANCE.text), vm.state.displayItems.map { it.text })
        val row = vm.state.displayItems.first() as CampaignDetailFundraiserItemViewModel
        assertEquals("Induk", row.campaignParentTitle)
        // The fundraiser's 150000 total reaches the formatter as the second argument of
        // formatDate.
        assertEquals("formatDate:[0, 150000]", row.totalDonation)

        vm.send(FundraiserListViewModel.ViewIntent.LoadMore)

        // The first page is asked for with a null offset, and the second with the token "n2".
        assertEquals(listOf(null, "n2"), offsets)
        // After the page with an empty token, no load-more row is appended.
        assertEquals(listOf("a", "b", "c"), vm.state.displayItems.map { it.text })
    }

    // A failed first page shows the error state; a failed later page keeps the rows and only drops
    // the load-more row, which ends paging.
    @Test
    fun failedPagesShowErrorFirstAndEndPagingLater() {
        // The queue holds only an error, so the first page fails.
        val first = viewModel(mutableListOf(CampaignFundraiserError("x")), mutableListOf())
        first.send(FundraiserListViewModel.ViewIntent.ViewCreated("camp-1", "Induk"))
        assertEquals(FundraiserListViewModel.State.DisplayState.ErrorState, first.state.displayState)

        // The first page succeeds with a next token, and the page that LoadMore asks for fails.
        val later = viewModel(
            mutableListOf(CampaignFundraiserData(listOf(fundraiser("a")), "n2"), CampaignFundraiserError("x")),
            mutableListOf()
        )
        later.send(FundraiserListViewModel.ViewIntent.ViewCreated("camp-1", "Induk"))
        later.send(FundraiserListViewModel.ViewIntent.LoadMore)
        // Row "a" stays, and the load-more row is gone.
        assertEquals(listOf("a"), later.state.displayItems.map { it.text })
        assertTrue(later.state.displayState == FundraiserListViewModel.State.DisplayState.ContentState)
    }
}
