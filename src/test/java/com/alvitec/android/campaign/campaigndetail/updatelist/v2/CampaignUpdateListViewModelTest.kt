/*
 * Covers two list view models, each over a CampaignRepository fake whose answers are chosen by
 * method name. The first test drives CampaignDetailViewModel with ViewCreated and LoadMore and
 * reads the count and display items. The second builds campaign.detail3's
 * CampaignUpdateListViewModel over its own fake and checks each row's isFirst and isLast after two
 * loads. Both tests share the formatters and tracker fields, and both idle the main looper after
 * intents so that posted results reach state.
 */
package com.alvitec.android.campaign.campaigndetail.updatelist.v2

import analytics4.EventSink
import android.os.Looper
import app.campaign.model2.CampaignUpdate
import app.campaign.model2.CampaignUpdateCountSuccess
import app.campaign.model2.CampaignUpdateV2
import app.campaign.model2.CampaignUpdateV2ResultSuccess
import app.campaign.repository.CampaignRepository
import app.campaign.screen.CampaignUpdatesItemViewModel
import app.common.resource.StringResources
import app.datetime.DateFormatter
import app.network.result.ApiState
import app.user.repository.PaymentRepository
import app.user.usecase.GetAndSaveUserDetail
import campaign.detail2.ContributorTitleProvider
import campaign.interactor.CampaignDetailInteractor
import campaign.interactor.CampaignPageInteractor
import campaign.interactor.GetCampaignPage
import com.alvitec.android.campaign.analytics.TrackCampaignDetailV2Clevertap
import com.alvitec.android.campaign.api.model.CampaignUpdateIntentParam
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
import wallet.share.ShareEventHandler

// The campaign's update list shows the count, then pages with the server's cursor: a page with a
// next cursor ends in a load-more row, and the last page ends in the report disclaimer instead.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CampaignUpdateListViewModelTest {
    /**
     * Records the campaign id and cursor of each getCampaignUpdatesV2 call. Its size also numbers
     * the page being returned.
     */
    private val pages = mutableListOf<Pair<Any?, Any?>>()

    private val repository = fake<CampaignRepository> { name, args ->
        when (name) {
            "getCampaignUpdateCount" -> CampaignUpdateCountSuccess(2, 0L)
            "getCampaignUpdatesV2" -> {
                pages += args[0] to args[1]
                // n is the call count. The first call returns update 1 with cursor page-2, and
                // each later call returns update n with an empty cursor, which the view model ends
                // with the disclaimer.
                val n = pages.size
                CampaignUpdateV2ResultSuccess(
                    listOf(CampaignUpdateV2(n.toLong(), "Kabar $n", "<p>isi</p>", 0L, null)),
                    if (n == 1) "page-2" else ""
                )
            }
            else -> null
        }
    }
    private val strings = fake<StringResources> { _, _ -> "" }
    private val payments = fake<PaymentRepository> { _, _ -> null }

    private val formatters = CampaignDetailFormatters(
        fake<StringFormatter> { _, _ -> "" },
        ContributorTitleProvider(strings, fake<StringFormatter> { _, _ -> "" }),
        fake<DateFormatter> { _, _ -> "1 Jan" }
    )
    private val tracker = TrackCampaignDetailV2Clevertap(
        fake<EventSink> { _, _ -> null }, fake<ShareEventHandler> { _, _ -> null },
        GetAndSaveUserDetail(payments, fake { _, _ -> null }), Dispatchers.Unconfined
    )

    /**
     * CampaignDetailViewModel from this v2 package reaches the fake through both of its
     * interactors.
     */
    private val viewModel = CampaignDetailViewModel(
        Dispatchers.Unconfined,
        CampaignDetailInteractor(repository),
        GetCampaignPage(repository),
        formatters,
        tracker
    )

    private fun send(intent: CampaignDetailViewModel.Intent) {
        viewModel.handleIntent(intent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theLastPageEndsInTheDisclaimer() {
        // ViewCreated loads the count and the first page. Since the cursor page-2 comes back, the
        // list ends in the load-more row.
        send(CampaignDetailViewModel.Intent.ViewCreated(CampaignUpdateIntentParam("c7", "Galang", "z1", "https://s.example/c7")))
        assertEquals(2, viewModel.state.count)
        assertEquals(listOf("1", "load-more"), viewModel.state.displayItems.map { it.text })

        send(CampaignDetailViewModel.Intent.LoadMore)

        // The first call carries a null cursor and the second carries the page-2 cursor that the
        // first call returned, so the view model passes the server's cursor on.
        assertEquals(listOf<Pair<Any?, Any?>>("c7" to null, "c7" to "page-2"), pages)
        val texts = viewModel.state.displayItems.map { it.text }
        assertEquals(listOf("1", "2"), texts.take(2))
        // Three items: two updates and the disclaimer, with no load-more row after the empty
        // cursor.
        assertEquals(3, texts.size)
        assertEquals(app.campaign.screen.DisclaimerItem.INSTANCE, viewModel.state.displayItems.last())
        assertEquals(CampaignDetailViewModel.State.DisplayState.Success, viewModel.state.displayState)
    }

    // The sheet's list (campaign.detail3) draws one timeline over all pages: only the whole list's first row starts it and
    // only the last page's last row ends it.
    @Test
    fun aLaterPageContinuesTheTimeline() {
        // page counts getCampaignUpdates calls. Page 1 answers with cursor page-2, and page 2 with
        // an empty one.
        var page = 0
        val updates = fake<CampaignRepository> { name, _ ->
            if (name != "getCampaignUpdates") null else {
                page++
                ApiState.SuccessState.DataState(
                    List(2) { CampaignUpdate("$page-$it", "", "", 0L, 0L, CampaignUpdate.NewsType.UPDATE, null, "", "", false, "", "c7") },
                    if (page == 1) "page-2" else ""
                )
            }
        }
        val list = campaign.detail3.CampaignUpdateListViewModel(
            Dispatchers.Unconfined, CampaignPageInteractor(updates, Dispatchers.Unconfined), formatters, strings, tracker
        )
        list.handleIntent(campaign.detail3.CampaignUpdateListViewModel.ViewIntent.ViewCreated(CampaignUpdateIntentParam("c7", "Galang", "z1", "s")))
        // Each LoadUpdates fetches one page. The four expected rows show that ViewCreated fetches
        // none, since a third call would add two more rows.
        repeat(2) {
            list.handleIntent(campaign.detail3.CampaignUpdateListViewModel.ViewIntent.LoadUpdates)
            shadowOf(Looper.getMainLooper()).idle()
        }

        // filterIsInstance leaves out rows of other types, so only update rows take part in the
        // isFirst and isLast checks.
        val rows = list.state.displayList.filterIsInstance<CampaignUpdatesItemViewModel>()
        assertEquals(listOf("1-0", "1-1", "2-0", "2-1"), rows.map { it.newsId })
        assertEquals(listOf(true, false, false, false), rows.map { it.isFirst })
        assertEquals(listOf(false, false, false, true), rows.map { it.isLast })
    }
}
