/*
 * Loads zakat campaigns into the view model, composes ZakatScreen from it, and checks the rendered
 * text and the effect a campaign tap sends. The fake repository returns the same two campaigns for
 * any call. The intent is handled and the main looper idled before composing, so the screen sees
 * the loaded list.
 */
package com.alvitec.android.zakat.main

import analytics4.EventSink
import android.app.Application
import android.os.Looper
import app.analytics5.DualAnalyticsTracker
import app.campaign.model2.HomeCampaign
import app.campaign.repository.CampaignRepository
import app.network.result.ApiState
import app.zenlavio.ZenlavioType
import campaign.interactor.GetCampaignsInteractor
import com.alvitec.commonmodel.CampaignType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.clickOn
import testsupport.composedNodes
import testsupport.texts
import testsupport.fake

// The zakat home lists the loaded zakat campaigns under its sections; tapping the featured first
// campaign opens it at its 1-based position with the featured source.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ZakatScreenTest {
    /**
     * Only the id and the featured value vary. The id also fills the second field, and the title
     * is "Program zakat " followed by the id.
     */
    private fun campaign(id: Int, featured: Int) = HomeCampaign(
        id, id, 0, "Program zakat $id", 0L, "", 5, "Rp1.000", "LAZ", ZenlavioType.UNKNOWN, CampaignType.REGULAR, "",
        true, "Zakat", false, false, false, 0L, 10, "", featured, "Rp0", emptyList(),
    )

    @Test
    fun listsTheCampaignsAndOpensTheTappedOne() {
        // One sink serves both analytics channels and ignores every event.
        val sink = fake<EventSink> { _, _ -> null }
        val viewModel = ZakatViewModel(
            GetCampaignsInteractor(fake<CampaignRepository> { _, _ ->
                ApiState.SuccessState.DataState(listOf(campaign(1, 1), campaign(2, 0)))
            }),
            DualAnalyticsTracker(sink, sink),
        )
        viewModel.handleIntent(ZakatViewModel.ZakatIntent.ViewCreated)
        shadowOf(Looper.getMainLooper()).idle()

        val nodes = composedNodes { ZakatScreen(viewModel) }
        val texts = texts(nodes)
        assertTrue("Program Zakat" in texts)
        assertTrue("Program zakat 1" in texts)

        clickOn(nodes, "Program zakat 1")
        // takeOnce reads the pending effect, which must be a GoToCampaign for the cast to succeed.
        val effect = viewModel.effects.value!!.takeOnce() as ZakatViewModel.ZakatEffect.GoToCampaign
        assertEquals("1", effect.campaignParam.campaignId)
        // The first campaign in the list opens at order 1, not 0.
        assertEquals(1, effect.campaignParam.order)
        // Campaign 1 was built with featured set to 1, so it opens with the featured analytics
        // label.
        assertEquals("Featured - buttonzakat", effect.campaignParam.analyticsValue)
    }
}
