/*
 * Each load call builds a fresh CampaignViewModel whose repository fake answers any call with the
 * given ApiState. It sends Load, drains the main looper and returns the resulting state. One test
 * runs four loads: a campaign, an empty reply, a 503 error and a 403 error.
 */
package com.alvitec.android.personalization.campaign

import analytics4.EventSink
import android.app.Application
import android.os.Looper
import app.campaign.Campaign
import app.campaign.repository.CampaignRepository
import app.common.resource.StringResources
import app.network.result.ApiState
import app.zenlavio.ZenlavioType
import campaign.interactor.GetPrelistedCategories
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.fake

// Recommended campaigns after choosing interests: each campaign becomes a display row; an empty reply
// or a server error (5xx) offers a retry, any other error sends the user home.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CampaignViewModelTest {
    /**
     * A new view model per answer, so no state carries over from one load to the next.
     */
    private fun load(answer: ApiState<List<Campaign>>): CampaignViewModel.State {
        val viewModel = CampaignViewModel(
            GetPrelistedCategories(fake<CampaignRepository> { _, _ -> answer }, Dispatchers.Unconfined),
            tracking2.PersonalizationTracker(fake<EventSink> { _, _ -> null }),
            fake<StringResources> { _, _ -> "kosong" },
        )
        viewModel.handleIntent(CampaignViewModel.Intent.Load)
        // Runs the work Load posted to the main looper before state is read.
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.state
    }

    @Test
    fun campaignsBecomeRowsAndErrorsPickRetryOrHome() {
        // Only the id, days remaining, percentage, organization name and category are read back;
        // the other positional values just fill the constructor.
        val campaign = Campaign(
            42, 1, "Sedekah air", 0L, "img", 7, 1_500_000L, 3_000_000L, 50.6, "Yayasan", "Air", "",
            true, false, false, false, true, ZenlavioType.ORGANIZATION,
        )
        val content = load(ApiState.SuccessState.DataState(listOf(campaign)))
        assertEquals(CampaignViewModel.State.DisplayState.Content, content.displayState)
        val row = content.campaignList.single()
        // The percentage 50.6 shows as "50", so it is truncated: rounding would give 51.
        assertEquals(listOf("42", "Air", "Yayasan", "7", "50"), listOf(row.campaignId, row.category, row.zenlavioName, row.daysRemaining, row.donationPercentage.toString()))

        // An empty success (204) is still an error, and its message comes from string resources.
        val empty = load(ApiState.SuccessState.EmptyState(204, ""))
        assertEquals(CampaignViewModel.State.DisplayState.Error to "kosong", empty.displayState to empty.errorMessage)
        // A 503 keeps the retry screen and shows the server's message.
        val server = load(ApiState.ErrorState("gagal", 0, httpCode = 503))
        assertEquals(CampaignViewModel.State.DisplayState.Error to "gagal", server.displayState to server.errorMessage)
        // A 403 is not a server error, so the user is sent home.
        val client = load(ApiState.ErrorState("ditolak", 0, httpCode = 403))
        assertEquals(CampaignViewModel.State.DisplayState.ErrorHome, client.displayState)
    }
}
