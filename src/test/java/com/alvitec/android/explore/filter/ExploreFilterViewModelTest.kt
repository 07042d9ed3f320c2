/*
 * Builds the filter view model from a GetFilterListInteractor and a TrackFilterButtonClicked, each
 * over a fake. The repository fake answers with the same two filters on every call, and the sink
 * fake records only logEvent calls. Every intent goes through send, which idles the main looper so
 * its result is in state before the next step. The tests read state.filterList and the events
 * list.
 */
package com.alvitec.android.explore.filter

import analytics4.EventSink
import app.analytics.events.TrackFilterButtonClicked
import app.campaign.model2.Filter
import app.campaign.repository.CampaignRepository
import app.explore.filter.FilterListItemViewModel
import app.network.result.ApiState
import campaign.interactor.GetFilterListInteractor
import com.alvitec.android.explore.filter.ExploreFilterViewModel.Intent
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import prefs.ExploreFrom
import testsupport.fake

/** The filter screen: loaded options keep the caller's choices, a tap toggles one, a choice is tracked. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ExploreFilterViewModelTest {
    /**
     * Name and parameters of each logEvent call; calls to other sink methods are not recorded.
     */
    private val events = mutableListOf<Pair<String, Any?>>()

    /**
     * Dispatchers.Unconfined runs the interactor inline, and the looper idle in send applies the
     * result.
     */
    private val viewModel = ExploreFilterViewModel(
        GetFilterListInteractor(fake<CampaignRepository> { _, _ ->
            ApiState.SuccessState.DataState(listOf(Filter("verified", "Terverifikasi"), Filter("org", "Organisasi")))
        }, Dispatchers.Unconfined),
        TrackFilterButtonClicked(fake<EventSink> { name, args ->
            if (name == "logEvent") events += (args[0] as String) to args[1]
            null
        }),
    )

    private fun send(intent: Intent) {
        viewModel.handleIntent(intent)
        // Idling after each intent keeps the toggles in order, so every assertion sees the effect
        // of every intent sent before it.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun loadedOptionsKeepTheChoicesAndATapTogglesOne() {
        send(Intent.LoadFilters(arrayListOf("verified")))
        assertEquals(
            listOf(
                FilterListItemViewModel("verified", "Terverifikasi", true),
                FilterListItemViewModel("org", "Organisasi", false),
            ),
            viewModel.state.filterList,
        )

        // Each tap toggles one item: "verified" goes from true to false and "org" from false to
        // true, which gives [false, true].
        send(Intent.SelectFilterOption("verified"))
        send(Intent.SelectFilterOption("org"))
        assertEquals(listOf(false, true), viewModel.state.filterList.map { it.selected })
    }

    @Test
    fun aChoiceIsTrackedWithWhereTheScreenWasOpenedFrom() {
        // DONATION_HISTORY is expected to appear as "Donasi Saya" under the "from" property, next
        // to the chosen filter id.
        send(Intent.TrackSelectedFilter(ExploreFrom.DONATION_HISTORY, "org"))

        assertEquals(
            listOf("Filter button clicked" to mapOf("from" to "Donasi Saya", "filter_selected" to "org")),
            events,
        )
    }
}
