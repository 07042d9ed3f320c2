/*
 * Drives the disbursement list view model with a fake repository whose fund header always fails
 * and whose count is always 7. Its pages each hold one item and carry a next link numbered from
 * the call count. The fake records every page request and counts header requests, so each
 * assertion can check both what is displayed and what was asked for. Every step sends an intent
 * and then idles the main looper before reading state.
 */
package com.alvitec.android.campaign.campaigndetail.disbursementlist

import android.os.Looper
import app.auth.CampaignInfo
import app.campaign.model2.CampaignFundIpdError
import app.campaign.model2.DisbursementItem
import app.campaign.model2.DisbursementUpdateCountSuccess
import app.campaign.model2.DisbursementUpdateV2ResultSuccess
import app.campaign.repository.CampaignRepository
import app.clock2.TimeProvider
import app.common.resource.StringResources
import app.datetime.DateFormatter
import app.injection.RemoteConfigHolder
import campaign.detail2.ContributorTitleProvider
import campaign.interactor.FundDetailConfigUseCase
import campaign.interactor.GetCampaignById
import campaign.interactor.GetCampaignByIdUseCase
import campaign.interactor.GetCampaignUpdatesInteractor
import formatting.StringFormatter
import kotlinx.coroutines.Dispatchers
import norvira.CampaignDetailFormatters
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.fake

// The disbursement page loads the fund header, the count and the first list page together; a
// page with a next link ends in a load-more row that asks for that link, and reloading the list
// after a failed header asks for the header again and starts the list from its first page.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CampaignDisbursementListViewModelTest {
    /**
     * One entry per getDisbursementUpdatesV2 call, as (campaign id, page link); a null link asks
     * for the first page.
     */
    private val pageRequests = mutableListOf<Pair<String, String?>>()
    /**
     * Counts getCampaignFundIPD calls, which is one per header load.
     */
    private var fundRequests = 0

    /**
     * The item's id is the request number, and the rows read back as "1", "2", "3" follow that
     * number.
     */
    private fun update(id: Int) = DisbursementItem(
        id.toLong(), "Pencairan $id", "isi", DisbursementItem.DisbursementType.UNKNOWN,
        "", "", "", 0L, null
    )

    /**
     * Worked example: the first call records ("77", null) and returns item 1 with link "page-2",
     * and the second records ("77", "page-2") and returns item 2 with "page-3".
     */
    private val repository = fake<CampaignRepository> { name, args ->
        when (name) {
            "getCampaignFundIPD" -> { fundRequests++; CampaignFundIpdError("down") }
            "getDisbursementUpdateCount" -> DisbursementUpdateCountSuccess(7, 0L)
            "getDisbursementUpdatesV2" -> {
                // The casts require a String id and a nullable String link as the first two
                // arguments.
                pageRequests += args[0] as String to args[1] as String?
                DisbursementUpdateV2ResultSuccess(listOf(update(pageRequests.size)), "page-${pageRequests.size + 1}")
            }
            else -> null
        }
    }
    /**
     * Every formatter call returns an empty string.
     */
    private val formatter = fake<StringFormatter> { _, _ -> "" }

    /**
     * Dispatchers.Unconfined runs the view model's coroutines inline on the calling thread until
     * they first suspend.
     */
    private val viewModel = CampaignDisbursementListViewModel(
        Dispatchers.Unconfined,
        GetCampaignByIdUseCase(repository),
        GetCampaignUpdatesInteractor(repository),
        GetCampaignById(repository),
        FundDetailConfigUseCase(RemoteConfigHolder(fake { _, _ -> "" }), repository, fake<TimeProvider> { _, _ -> 0L }),
        CampaignDetailFormatters(
            formatter,
            ContributorTitleProvider(fake<StringResources> { _, _ -> "" }, formatter),
            fake<DateFormatter> { _, _ -> "1 Jan" }
        ),
        fake<CampaignInfo> { _, _ -> false }
    )

    private fun send(intent: CampaignDisbursementListViewModel.Intent) {
        viewModel.handleIntent(intent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun texts() = viewModel.state.displayItems.map { it.getText() }

    @Test
    fun pagesFollowTheNextLinkAndAListReloadAfterAFailedHeaderRetriesEverything() {
        // A single ViewCreated makes the header, count and first-page requests.
        send(CampaignDisbursementListViewModel.Intent.ViewCreated("77"))

        // The header error leaves the count and the list filled.
        assertEquals(CampaignDisbursementListViewModel.State.FundDisplayState.Error, viewModel.state.fundDisplayState)
        assertEquals(7, viewModel.state.count)
        assertEquals(listOf("1", "load-more"), texts())

        send(CampaignDisbursementListViewModel.Intent.LoadMore)
        assertEquals(listOf("1", "2", "load-more"), texts())

        // The reload asks for the header a second time (fundRequests 2), and the third page
        // request carries a null link. Its item is "3" because pageRequests.size is then 3, and
        // rows 1 and 2 are replaced, not kept.
        send(CampaignDisbursementListViewModel.Intent.OnReloadList)
        assertEquals(2, fundRequests)
        assertEquals(listOf("77" to null, "77" to "page-2", "77" to null), pageRequests)
        assertEquals(listOf("3", "load-more"), texts())
        // The list state is Success even though the fund header failed again.
        assertEquals(CampaignDisbursementListViewModel.State.ListDisplayState.Success, viewModel.state.listDisplayState)
    }
}
