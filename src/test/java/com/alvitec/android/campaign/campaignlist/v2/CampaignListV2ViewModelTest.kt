/*
 * Builds CampaignListV2ViewModel on a repository that records each URL passed to
 * getHomeCampaignByUrl. The test then checks the URL actually requested, the resulting display
 * state and the effect of a tap. The main looper is idled after ViewCreated so the load has
 * finished before state is read.
 */
package com.alvitec.android.campaign.campaignlist.v2

import android.os.Looper
import app.campaign.repository.CampaignRepository
import app.network.result.ApiState
import campaign.interactor.GetCampaignByUrlInteractor
import com.alvitec.android.campaign.api.model.CampaignDetailIntentParam
import evsaza.repository.ScheduleRepository
import evsaza.usecase.GetScheduleOptionsUseCase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.fake

// A campaign list opened from a link loads that link's campaigns and opens a tapped campaign.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CampaignListV2ViewModelTest {
    /**
     * URLs passed to getHomeCampaignByUrl, in call order.
     */
    private val urls = mutableListOf<String>()

    private val viewModel = CampaignListV2ViewModel(
        GetCampaignByUrlInteractor(fake<CampaignRepository> { name, args ->
            if (name == "getHomeCampaignByUrl") urls += args[0] as String
            // Every repository call, not only getHomeCampaignByUrl, answers this error, so the
            // list ends in its error state.
            ApiState.ErrorState("Gagal", 500)
        }),
        GetScheduleOptionsUseCase(fake<ScheduleRepository> { _, _ -> null }),
    )

    @Test
    fun theLinkIsLoadedWithTheFirstPageAndATapOpensTheCampaign() {
        viewModel.handleIntent(
            CampaignListV2ViewModel.UiIntent.ViewCreated("Bencana", "https://x.id/c?sort=new", "banner")
        )
        shadowOf(Looper.getMainLooper()).idle()

        // The link's own query is kept, and offset=0, featured_limit=3 and userpage=kategori are
        // appended after an &.
        assertEquals(listOf("https://x.id/c?sort=new&offset=0&featured_limit=3&userpage=kategori"), urls)
        assertEquals(CampaignListV2ViewModel.State.DisplayState.ErrorState, viewModel.state.displayState)

        // The effect carries the tapped id, the position as passed, and the source "banner" from
        // ViewCreated. It is read at once, with no idling.
        viewModel.handleIntent(CampaignListV2ViewModel.UiIntent.CampaignClick("c-7", 2))
        assertEquals(
            CampaignListV2ViewModel.Effect.GoToCampaign(CampaignDetailIntentParam.CampaignList("c-7", 2, "banner")),
            viewModel.effects.value?.value
        )
    }
}
