/*
 * Runs the zakat view model against a repository fake that records each campaign filter and
 * answers from a queue. The test fills that queue before each intent. send handles one intent and
 * idles the main looper, and shownIds reads back the campaign ids in display order. The tests
 * compare those ids with the queued pages and with the recorded requests.
 */
package com.alvitec.android.zakat.main

import analytics4.EventSink
import android.app.Application
import android.os.Looper
import app.analytics5.DualAnalyticsTracker
import app.campaign.model2.HomeCampaign
import app.campaign.repository.CampaignRepository
import app.network.result.ApiState
import app.zakat.campaign.CampaignFromType
import app.zenlavio.ZenlavioType
import campaign.interactor.GetCampaignsInteractor
import com.alvitec.commonmodel.CampaignType
import filter.HomeCampaignFilter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.fake

// The zakat home's campaign list: zakat campaigns of category 27 page by page, a full page of 10 offers
// "load more", a page repeated ids are dropped, an error keeps what was shown; a featured campaign is
// opened with its own source label.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ZakatViewModelTest {
    /**
     * Holds filters from getHomeCampaigns calls only, in call order.
     */
    private val requests = mutableListOf<HomeCampaignFilter>()
    private val answers = ArrayDeque<ApiState<List<HomeCampaign>>>()

    private val sink = fake<EventSink> { _, _ -> null }
    private val viewModel = ZakatViewModel(
        GetCampaignsInteractor(fake<CampaignRepository> { name, args ->
            if (name == "getHomeCampaigns") requests += args[0] as HomeCampaignFilter
            // Every repository call, whatever its name, takes the next queued answer. An empty
            // queue throws NoSuchElementException, so each intent needs its answer queued before
            // it is sent.
            answers.removeFirst()
        }),
        DualAnalyticsTracker(sink, sink),
    )

    private fun campaign(id: Int) = HomeCampaign(
        id, id, 0, "Zakat $id", 0L, "", 5, "Rp1.000", "LAZ", ZenlavioType.UNKNOWN, CampaignType.REGULAR, "",
        true, "Zakat", false, false, false, 0L, 10, "", 0, "Rp0", emptyList(),
    )

    private fun send(intent: ZakatViewModel.ZakatIntent) {
        viewModel.handleIntent(intent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Non-campaign rows, such as the load-more item, are left out.
     */
    private fun shownIds() = viewModel.state.campaignDisplayItems
        .filterIsInstance<ZakatListItem.CampaignItem>().map { it.campaign.id.toInt() }

    @Test
    fun pagesAppendUntilAShortPageAndAnErrorKeepsTheList() {
        answers += ApiState.SuccessState.DataState((1..10).map { campaign(it) })
        send(ZakatViewModel.ZakatIntent.ViewCreated)
        assertEquals(ZakatViewModel.State.CampaignDisplayState.Success, viewModel.state.campaignDisplayState)
        assertEquals((1..10).toList(), shownIds())
        // A first page of exactly 10 campaigns ends the list with the load-more item.
        assertEquals(ZakatListItem.LoadMoreItem, viewModel.state.campaignDisplayItems.last())

        // The second page repeats id 10. That copy is dropped, so the ids run 1 to 12 with no
        // duplicate. With only 3 items, fewer than 10, the load-more item goes away.
        answers += ApiState.SuccessState.DataState(listOf(campaign(10), campaign(11), campaign(12)))
        send(ZakatViewModel.ZakatIntent.LoadMoreCampaigns)
        assertEquals((1..12).toList(), shownIds())
        assertTrue(ZakatListItem.LoadMoreItem !in viewModel.state.campaignDisplayItems)

        // An error answer sets the display state to Error but keeps the 12 campaigns already
        // shown.
        answers += ApiState.ErrorState("down", 500)
        send(ZakatViewModel.ZakatIntent.RetryCampaigns)
        assertEquals(ZakatViewModel.State.CampaignDisplayState.Error, viewModel.state.campaignDisplayState)
        assertEquals((1..12).toList(), shownIds())

        // Offsets run 0, 1, 1: load more asks for offset 1 after a page of 10, and the retry asks
        // for offset 1 again.
        assertEquals(listOf(0, 1, 1), requests.map { it.offset })
        // Every request asks for category "27" and the ZAKAT filter type.
        assertTrue(requests.all { it.categoryId == "27" && it.type == HomeCampaignFilter.FilterType.ZAKAT })
    }

    @Test
    fun aFeaturedCampaignOpensWithTheFeaturedSource() {
        // Campaign id "7" at position 2 from the FEATURED source. Only the resulting analytics
        // label is checked.
        send(ZakatViewModel.ZakatIntent.GoToCampaign("7", 2, CampaignFromType.FEATURED))
        val effect = viewModel.effects.value!!.takeOnce() as ZakatViewModel.ZakatEffect.GoToCampaign
        assertEquals("Featured - buttonzakat", effect.campaignParam.analyticsValue)
    }
}
