/*
 * Builds the love list view model over fakes: a repository that answers only getLovelist with the
 * given ApiState, one event sink that collects logged names, and string resources that answer ""
 * for every lookup. Opening the screen sends ViewCreated and idles the main looper before it
 * returns the state, so the load and the logging have run. The tests check the empty and error
 * display states, and how the list behaves across a layout toggle and a second open.
 */
package com.alvitec.android.campaign.lovelist

import analytics4.EventSink
import android.os.Looper
import app.campaign.Campaign
import app.campaign.repository.CampaignRepository
import app.common.resource.StringResources
import app.common.usecase.LoadMoreAndNextItem
import app.network.result.ApiState
import app.tracking.DualAnalyticsTracker
import app.zenlavio.ZenlavioType
import campaign.interactor.GetLovelist
import com.alvitec.android.campaign.lovelist.LoveListViewModel.LoveListState.DisplayState
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.fake

// The love list loads the user's loved campaigns when its screen opens and logs the screen view.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LoveListViewModelTest {
    /**
     * Names from every logEvent call on the shared sink, in order.
     */
    private val events = mutableListOf<String>()

    private fun viewModel(lovelist: ApiState<List<Campaign>>): LoveListViewModel {
        // Every repository method other than getLovelist returns null.
        val repository = fake<CampaignRepository> { name, _ -> if (name == "getLovelist") lovelist else null }
        // The same sink fills both tracker slots, so events from either slot land in this one
        // list.
        val sink = fake<EventSink> { name, args -> if (name == "logEvent") events += args[0] as String; null }
        return LoveListViewModel(
            GetLovelist(repository, Dispatchers.Unconfined),
            DualAnalyticsTracker(sink, sink),
            fake<StringResources> { _, _ -> "" },
        )
    }

    /**
     * Each call sends a fresh ViewCreated, so calling it twice loads the list twice.
     */
    private fun LoveListViewModel.open(): LoveListViewModel.LoveListState {
        handleIntent(LoveListViewModel.Intent.ViewCreated("LoveListActivity"))
        shadowOf(Looper.getMainLooper()).idle()
        return state
    }

    @Test
    fun openingTheScreenLogsItAndShowsAnEmptyList() {
        // A successful but empty answer maps to ShowEmpty.
        val state = viewModel(ApiState.SuccessState.EmptyState(200, "")).open()

        assertEquals(DisplayState.ShowEmpty, state.displayState)
        // Both names are expected, in this order.
        assertEquals(listOf("Lovelist screen", "screen_view"), events)
    }

    @Test
    fun aFailedLoadShowsTheErrorMessage() {
        // The error text comes from the ApiState, because the string resources fake only ever
        // answers "".
        val state = viewModel(ApiState.ErrorState("Gagal memuat", 500)).open()

        assertEquals(DisplayState.ShowError, state.displayState)
        assertEquals("Gagal memuat", state.errorMessage)
    }

    @Test
    fun switchingToGridKeepsTheNextPageAndReopeningListsEachCampaignOnce() {
        val loved = Campaign(
            101, 1, "Bantu Adik Rina", 0, "", 30, 62_500_000, 100_000_000, 0.62, "Yayasan", "Bantuan Medis",
            "", true, false, false, false, true, ZenlavioType.ORGANIZATION
        )
        // A non-null next page ("p2") makes the list end with a load-more item.
        val viewModel = viewModel(ApiState.SuccessState.DataState(listOf(loved), next = "p2"))
        viewModel.open()

        viewModel.handleIntent(LoveListViewModel.Intent.ToggleLayoutMode)
        // After the layout toggle, the load-more item is still last.
        assertTrue(viewModel.state.campaignList.last() is LoadMoreAndNextItem)

        // After reopening there are still two entries, so the second load does not add the loved
        // campaign again.
        assertEquals(2, viewModel.open().campaignList.size)
    }
}
