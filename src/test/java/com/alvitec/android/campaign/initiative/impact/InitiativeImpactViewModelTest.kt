/*
 * Checks InitiativeImpactViewModel on a loaded first page and on an empty answer. Its
 * collaborators come from a CallLog, which hands out services answering by method name from a map.
 * log.calls holds lists made of a method name followed by its arguments, which the tests look up
 * by name. Only the getInitiativeImpact answer differs between the two tests.
 */
package com.alvitec.android.campaign.initiative.impact

import analytics4.EventSink
import android.app.Application
import app.campaign.model2.InitiativeImpact
import app.campaign.model2.InitiativeImpactsResultEmpty
import app.campaign.model2.InitiativeImpactsResultSuccess
import app.campaign.repository.CampaignRepository
import app.campaign.screen2.ImpactState
import app.datetime.DateFormatter
import app.tracking.InitiativeEventTracker
import app.user.repository.PaymentRepository
import campaign.interactor.GetCampaignOrThrow
import formatting.StringFormatter
import kotlinx.coroutines.Dispatchers
import norvira.NewsImpactMapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper
import testsupport.CallLog

/** An initiative's impact page: the first page of impacts, and a page the server does not give. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InitiativeImpactViewModelTest {
    private val log = CallLog()

    /**
     * impacts is whatever getInitiativeImpact returns. formatLong gives "Rp10.000", and the date
     * formatter's formatRange gives "12 Mei 2024".
     */
    private fun viewModel(impacts: Any) = InitiativeImpactViewModel(
        Dispatchers.Unconfined,
        GetCampaignOrThrow(log.service<CampaignRepository>(mapOf("getInitiativeImpact" to impacts))),
        NewsImpactMapper(
            log.service<DateFormatter>(mapOf("formatRange" to "12 Mei 2024")),
            log.service<StringFormatter>(mapOf("formatLong" to "Rp10.000", "formatRange" to "10.000")),
        ),
        InitiativeEventTracker(log.service<EventSink>(), log.service<PaymentRepository>()),
    )

    @Test
    fun theFirstPageShowsTheImpactsWithTheirMoneyAndAMarkerForMore() {
        val impact = InitiativeImpact(3, 7, "Sumur", "s.png", 1, 10_000, "2024-05-12 10:00:00")
        // A success with cursor n2, so more pages exist.
        val vm = viewModel(InitiativeImpactsResultSuccess(listOf(impact), "n2"))

        vm.handleIntent(InitiativeImpactViewModel.ViewIntent.ViewCreated(7, "home"))
        shadowOf(Looper.getMainLooper()).idle()

        // The first request is for initiative 7, with 10 and a null cursor.
        assertEquals(listOf("getInitiativeImpact", 7, 10, null), log.calls.first { it[0] == "getInitiativeImpact" })
        // The impact's 10_000 is passed to formatLong along with 0, and the result becomes the
        // item's amount text.
        assertEquals(listOf("formatLong", 10_000, 0), log.calls.first { it[0] == "formatLong" })
        assertEquals(InitiativeImpactViewModel.State.DisplayState.ContentState, vm.state.displayState)
        // The item takes the formatted amount and the formatted date, and a NoImpact row follows
        // it because the page had a cursor.
        assertEquals(
            listOf(
                ImpactState.ImpactItem(3, 7, "Sumur", "s.png", 1, "Rp10.000", "12 Mei 2024"),
                ImpactState.NoImpact,
            ),
            vm.state.displayItems,
        )
    }

    @Test
    fun anEmptyAnswerShowsTheErrorState() {
        // The empty result is passed as the repository's answer.
        val vm = viewModel(InitiativeImpactsResultEmpty)

        vm.handleIntent(InitiativeImpactViewModel.ViewIntent.ViewCreated(7, "home"))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(InitiativeImpactViewModel.State.DisplayState.ErrorState, vm.state.displayState)
        // An empty answer leaves no rows at all, not even NoImpact.
        assertEquals(emptyList<ImpactState>(), vm.state.displayItems)
    }
}
