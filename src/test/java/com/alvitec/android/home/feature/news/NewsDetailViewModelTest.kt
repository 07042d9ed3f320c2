/*
 * Checks the news detail view model's love flow against a campaign repository whose lambda answers
 * only the love-list read and the love call, and throws for anything else so an unexpected call
 * fails the test. Opening the page sends `ViewCreated` and reads whether campaign "7" is loved;
 * the love click then sends "7" to the repository, and the result sets the state flag and a
 * snackbar effect. `loveAnswer` chooses success or failure before the page is opened.
 */
package com.alvitec.android.home.feature.news

import analytics4.EventSink
import analytics5.NewsTracker
import android.app.Application
import android.os.Looper
import app.campaign.repository.CampaignRepository
import app.network.result.ApiState
import app.resource.AndroidResourceProvider
import app.user.repository.PaymentRepository
import campaign.interactor.GetCampaignFlag
import campaign.interactor.LoveCampaignUseCase
import campaign.interactor.ShareCampaignUseCase
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.fake

// The news page opened from a home news card: it reads whether the news' campaign is in the love
// list, and the love button saves it there through the campaign repository and says so.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewsDetailViewModelTest {
    /**
     * Event names, taken from the first argument of each `logEvent` call.
     */
    private val events = mutableListOf<String>()
    /**
     * Campaign ids passed to `loveCampaign`, in call order.
     */
    private val loved = mutableListOf<String>()
    private var loveAnswer: ApiState<Boolean> = ApiState.SuccessState.DataState(true)

    /**
     * The love list holds only campaign 3, so campaign "7" opens as not loved.
     */
    private val repository = fake<CampaignRepository> { name, args ->
        when (name) {
            "getLoveListSlice" -> ApiState.SuccessState.DataState(listOf(3))
            "loveCampaign" -> { loved += args[0] as String; loveAnswer }
            else -> throw UnsupportedOperationException(name)
        }
    }

    // Built as NewsViewModelFactory hands the graph's pieces over.
    private val viewModel = run {
        // One sink fills both tracker slots, so their events share one list.
        val sink = fake<EventSink> { name, args -> if (name == "logEvent") events += args[0] as String; null }
        // The payment repository throws on any call, so neither flow tested here may touch it.
        NewsDetailViewModel(
            LoveCampaignUseCase(repository, Dispatchers.Unconfined),
            GetCampaignFlag(repository, Dispatchers.Unconfined),
            ShareCampaignUseCase(),
            fake<PaymentRepository> { name, _ -> throw UnsupportedOperationException(name) },
            NewsTracker(sink, sink),
            AndroidResourceProvider(RuntimeEnvironment.getApplication()),
        )
    }

    private fun open() {
        viewModel.handleIntent(NewsDetailViewModel.Intent.ViewCreated("7", "Kabar baik", "https://news.example/7"))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun loveClickSavesTheCampaignAndSaysSo() {
        open()
        // The last field is false because "7" is not in the love list [3].
        assertEquals(NewsDetailViewModel.State("7", "Kabar baik", "https://news.example/7", false), viewModel.state)

        viewModel.handleIntent(NewsDetailViewModel.Intent.OnLoveClick)
        shadowOf(Looper.getMainLooper()).idle()

        // The id sent to the repository is the one given in `ViewCreated`.
        assertEquals(listOf("7"), loved)
        assertTrue(viewModel.state.isCampaignLoved)
        assertEquals(
            NewsDetailViewModel.Effect.ShowSnackBar("Galang dana disimpan ke favorit"),
            viewModel.snackBarEffects.value!!.takeOnce(),
        )
        // Only the first recorded event name is checked; events logged after it are not asserted.
        assertEquals("kabar baik viewed", events.first())
    }

    // A failed save keeps the campaign out of the love list and shows the server's message.
    @Test
    fun failedLoveKeepsTheFlagAndShowsTheError() {
        // Set before opening, so the single `loveCampaign` call returns this error with code 500.
        loveAnswer = ApiState.ErrorState("Server sibuk", 500)
        open()

        viewModel.handleIntent(NewsDetailViewModel.Intent.OnLoveClick)
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(viewModel.state.isCampaignLoved)
        // The server's message is shown unchanged in the snackbar.
        assertEquals(NewsDetailViewModel.Effect.ShowSnackBar("Server sibuk"), viewModel.snackBarEffects.value!!.takeOnce())
    }
}
