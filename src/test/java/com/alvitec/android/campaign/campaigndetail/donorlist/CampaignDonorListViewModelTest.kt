/*
 * Drives the donor list view model with a fake repository that records (campaign id, order,
 * cursor) for each getDonorListV2 call. Each call returns one donor named after the call count
 * with cursor "cursor-n", or an error while failing is set. Every other repository call returns
 * null. Tests send intents, idle the main looper, and then compare the row texts, the display
 * state and the recorded requests.
 */
package com.alvitec.android.campaign.campaigndetail.donorlist

import analytics4.EventSink
import analytics4.FacebookAnalytics
import android.os.Looper
import app.analytics3.GetUtm
import app.campaign.model2.DonorListV2ResultError
import app.campaign.model2.DonorListV2ResultSuccess
import app.campaign.model2.DonorV2
import app.campaign.repository.CampaignRepository
import app.common.resource.StringResources
import app.datetime.DateFormatter
import app.insurance.repository.InsuranceRepository
import campaign.detail2.ContributorTitleProvider
import campaign.interactor.DonorRepository
import com.alvitec.android.campaign.api.model.CampaignDonorParam
import formatting.StringFormatter
import insurance.usecase.membership.ContributorUsersUseCase
import kotlinx.coroutines.Dispatchers
import norvira.CampaignDetailFormatters
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tracking.CampaignDetailTracker
import utm.UtmRepository
import testsupport.fake

// The donor list pages with the server's cursor; choosing another order starts that order from
// its first page instead of appending to the list of the old order.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CampaignDonorListViewModelTest {
    /**
     * Each entry is the first three arguments of a request, which the assertions show as campaign
     * id, sort key and cursor.
     */
    private val requests = mutableListOf<List<Any?>>()
    /**
     * Read on every call, so flipping it between sends changes only the following responses.
     */
    private var failing = false

    private val repository = fake<CampaignRepository> { name, args ->
        if (name == "getDonorListV2") {
            requests += listOf(args[0], args[1], args[2])
            // n counts the request just added, so the first call yields donor "d1" with
            // "cursor-1".
            val n = requests.size
            if (failing) DonorListV2ResultError("gagal") else DonorListV2ResultSuccess(
                listOf(DonorV2("d$n", false, 10_000L, 0L, null, null, DonorV2.DonorUser("s$n", "Donatur $n", ""))),
                "cursor-$n"
            )
        } else null
    }
    /**
     * Swallows every analytics event by returning null; the same sink is passed to three tracker
     * slots.
     */
    private val sink = fake<EventSink> { _, _ -> null }
    private val formatter = fake<StringFormatter> { _, _ -> "" }

    private val viewModel = CampaignDonorListViewModel(
        Dispatchers.Unconfined,
        DonorRepository(repository),
        ContributorUsersUseCase(fake<InsuranceRepository> { _, _ -> null }),
        CampaignDetailFormatters(
            formatter,
            ContributorTitleProvider(fake<StringResources> { _, _ -> "" }, formatter),
            fake<DateFormatter> { _, _ -> "1 Jan" }
        ),
        CampaignDetailTracker(sink, sink, sink, fake<FacebookAnalytics> { _, _ -> null }, GetUtm(fake<UtmRepository> { _, _ -> null }))
    )

    private fun send(intent: CampaignDonorListViewModel.ViewIntent) {
        viewModel.handleIntent(intent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun texts() = viewModel.state.displayItems.map { it.getText() }

    @Test
    fun aNewOrderStartsFromItsFirstPage() {
        // The first request uses the "latest" order with a null cursor.
        send(CampaignDonorListViewModel.ViewIntent.ViewCreated(CampaignDonorParam(campaignId = "5")))
        assertEquals(listOf("d1", "load-more"), texts())

        // LoadMore sends the cursor from the previous page ("cursor-1") and appends "d2".
        send(CampaignDonorListViewModel.ViewIntent.LoadMore)
        assertEquals(listOf("d1", "d2", "load-more"), texts())

        // Option index 1 is the "amount" order; its request has a null cursor, and the list is
        // replaced by "d3".
        send(CampaignDonorListViewModel.ViewIntent.DonorSortOptionSelected(1))
        assertEquals(
            listOf(listOf("5", "latest", null), listOf("5", "latest", "cursor-1"), listOf("5", "amount", null)),
            requests
        )
        assertEquals(listOf("d3", "load-more"), texts())
        assertEquals(CampaignDonorListViewModel.State.DisplayState.Success, viewModel.state.displayState)
    }

    // Retry on the error page loads the same campaign's donors again.
    @Test
    fun retryLoadsTheSameCampaign() {
        // Set before ViewCreated so the first page fails.
        failing = true
        send(CampaignDonorListViewModel.ViewIntent.ViewCreated(CampaignDonorParam(campaignId = "5")))
        assertEquals(CampaignDonorListViewModel.State.DisplayState.Error, viewModel.state.displayState)

        // Cleared before the retry so that request succeeds.
        failing = false
        send(CampaignDonorListViewModel.ViewIntent.ReloadFetch)
        // The retry repeats the first request exactly: same campaign, "latest", null cursor.
        assertEquals(listOf(listOf("5", "latest", null), listOf("5", "latest", null)), requests)
        // The failed call still counted as request 1, so the retried page shows "d2".
        assertEquals(listOf("d2", "load-more"), texts())
    }
}
